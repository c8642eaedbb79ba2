package com.evnerix.du51.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** What the mine tests do on screen: start screens as the app starts them, find, tap and read. */
final class Ui {
    /** A phone's screen, tall enough for the lists under the forms. */
    static final String PHONE = "w400dp-h860dp";

    static void session(JSONObject user) {
        Screens.signInAs(user);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Screens.start(cls, intent);
    }

    /** MemberActivity with its "params" and the extras (key, value, ...) the callers pass. */
    static MemberActivity member(String params, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class).putExtra("params", params);
        // extras are key and value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(MemberActivity.class, intent);
    }

    static Intent started(Activity activity) {
        return Screens.started(activity);
    }

    /** Starts the screen the activity started last. */
    static Activity follow(Activity activity) throws ClassNotFoundException {
        return Screens.open(Screens.started(activity));
    }

    static String toast() {
        return Screens.toast();
    }

    static String text(Activity activity, int id) {
        return Screens.text(activity, id);
    }

    /** The latest dialog's view showing exactly this text, or null. */
    static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null when no dialog has been shown.
        return dialog == null ? null : Screens.find(dialog.getWindow().getDecorView(), text);
    }

    /** Waits until the screen shows the texts (each "|"-joined run as one piece); fails showing the screen. */
    static void shows(Activity activity, String... texts) throws Exception {
        try {
            Backend.until(() -> {
                for (String text : texts) {
                    // Each text must be one substring of the screen, so a "|"-joined run has to
                    // appear in that order.
                    if (!screen(activity).contains(text)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // Replaces the bare timeout with the texts and what the screen actually showed.
            throw new AssertionError("not shown: " + java.util.Arrays.toString(texts) + " on " + screen(activity));
        }
    }

    static String screen(Activity activity) {
        return Screens.screen(activity);
    }

    static void idle() {
        // Runs the tasks that are due now, without moving the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the answers still on their way reach the screen, so that none lands in the next test. */
    static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep followed by an idle, about 200 ms, for answers that arrive
        // from other threads.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a dialog's button (its click reaches the listener through the main looper). */
    static void tap(android.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    private Ui() {
    }
}
