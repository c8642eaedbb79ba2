package com.evnerix.du51.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;
import com.evnerix.du51.utils.SectionUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of this area do on screen: find views by their text, type, tap, follow started screens. */
final class Ui {
    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume, so the activity comes back on screen with its
        // views built.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Screens.start(screen, intent);
    }

    /** The settings screen, as "我的" opens it; its rows start the account screens. */
    static View settings() {
        return start(MemberActivity.class, new Intent().putExtra("params", "set")).getWindow().getDecorView();
    }

    /** The next screen the app started, or null. */
    static Intent started() {
        // Each call takes the intent off Robolectric's queue; a second call gives the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen (after a server's answer) and gives its intent. */
    static Intent awaitStarted() throws Exception {
        // A one-element array lets the lambda keep the intent that ended the wait; calling
        // started() again would take the one after it.
        Intent[] next = new Intent[1];
        Backend.until(() -> (next[0] = started()) != null);
        return next[0];
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        return Screens.open(intent);
    }

    /** The visible view showing exactly this text. */
    static TextView text(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        // Fails the test naming the text; with several matches the first in depth-first order is
        // taken.
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found.get(0);
    }

    static boolean shows(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return !found.isEmpty();
    }

    /**
     * Taps the text where a finger would: on the view that shows it, or the row or cell around it, whichever
     * takes taps (a title with the same text doesn't).
     */
    static void tap(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        for (TextView view : found) {
            // The walk stops at the root, whose parent is not a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
            }
        }
        // No match takes taps: the first view showing the text is clicked anyway, or the test
        // fails if there is none.
        text(root, text).performClick();
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String toast() {
        return Screens.toast();
    }

    /** Taps the view, waits for the picker it opens (after a request, maybe) and takes the picker's first item. */
    static void pick(View view) throws Exception {
        // Counting the dialogs first keeps one already open from ending the wait.
        int shown = ShadowDialog.getShownDialogs().size();
        view.performClick();
        Backend.until(() -> ShadowDialog.getShownDialogs().size() > shown);
        submitPicker();
    }

    /** Taps the submit of the picker on screen (the last tappable text of its header), taking its first item. */
    static void submitPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> tappable = new ArrayList<>();
        collectTappable(dialog.getWindow().getDecorView(), tappable);
        // Throws if the dialog has no tappable text; hidden views count here too, unlike in
        // collect.
        tappable.get(tappable.size() - 1).performClick();
    }

    static String sessionToken() {
        return (String) SectionUtils.get(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** The last code the stand-in issued to this phone for this use (no SMS can be sent here). */
    static String smsCode(StubServer server, String mobile, String type) {
        String code = null;
        for (JSONObject sms : server.db.where("sms", "mobile", mobile)) {
            // Later rows overwrite earlier ones, so the last matching row wins; null when there is
            // none.
            if (type.equals(sms.getString("type"))) {
                code = sms.getString("code");
            }
        }
        return code;
    }

    /** A user row as registration leaves it, without a session in the app. */
    static JSONObject account(StubServer server, String mobile, String password) {
        return server.db.insert("users", new JSONObject().fluentPut("mobile", mobile).fluentPut("password", password)
                .fluentPut("nick_name", "user" + mobile).fluentPut("base_info", false));
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A hidden view hides its whole subtree, so its children are not searched either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The whole text must match, not part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void collectTappable(View view, List<TextView> found) {
        // Visibility is not checked here, unlike collect.
        if (view instanceof TextView && view.hasOnClickListeners()) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTappable(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private Ui() {
    }
}
