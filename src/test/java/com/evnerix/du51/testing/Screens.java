package com.evnerix.du51.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.utils.SectionUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the area tests do alike on screen: start screens, follow the ones the app starts, read texts and toasts. */
public final class Screens {
    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned screen is laid
     * out and showing.
     */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the activity started last (null if none). */
    public static Intent started(Activity activity) {
        // Each call takes the intent off the queue, so a second call returns the next one, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; asSubclass throws ClassCastException if the named
        // class is not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The app's session becomes the user's, as their login would leave it. */
    public static void signInAs(JSONObject user) {
        // "user_id" is the key a real password login leaves, as LoginTest reads it back.
        SectionUtils.put(RuntimeEnvironment.getApplication(), "token", user.getString("token"));
        SectionUtils.put(RuntimeEnvironment.getApplication(), "user_id", user.getString("id"));
    }

    public static String toast() {
        // Null if no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown texts under the view, joined with "|". */
    public static String texts(View root) {
        // Each text gets a leading '|', so TextViews "A" and "B" give "|A|B"; no texts give "".
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** All texts on the screen, joined with "|". */
    public static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view under root showing exactly this text, or null. */
    public static View find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so neither it nor its children
        // match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must be equal; a partial match does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order, so the first match wins when several views show the
            // text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view (or its nearest clickable parent) and lets the click's work run. */
    public static void tap(View view) {
        // Climbs to the nearest clickable ancestor; if none is clickable, the click lands on the
        // topmost view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the main-thread work the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing exactly this text on the latest dialog showing it. */
    public static void tapInDialog(String text) {
        // Pending main-thread work runs first, so a dialog the last action posted is already
        // listed.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so the latest dialog showing the text wins; dialogs no longer showing are
        // skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (view != null) {
                tap(view);
                return;
            }
        }
        // No showing dialog has a view with exactly this text.
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    private static void collect(View view, StringBuilder out) {
        // Same visibility rule as find: hidden subtrees add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels add no stray "|".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private Screens() {
    }
}
