package com.evnerix.du51.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** What the message tests do: start screens as the app starts them, tap and read them, and act as other users. */
final class Ui {
    /**
     * Static, so it outlives a test. closeAll must empty it after each one.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes the screens the test started, so that nothing of theirs listens on into the next test. */
    static void closeAll() {
        for (ActivityController<?> controller : started) {
            // Lifecycle order. Destroying unregisters what the screen registered, such as
            // listeners.
            controller.pause().stop().destroy();
        }
        // Cleared so the next test does not destroy these again.
        started.clear();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static Intent started(Activity activity) {
        return Screens.started(activity);
    }

    /** The activity the intent goes to, also for the IM's rong:// intents the manifest routes. */
    static String target(Intent intent) {
        // Explicit intents name their class. Implicit ones are resolved like the system would,
        // giving null when nothing matches.
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    /** Starts the screen the activity started last. */
    static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent next = started(activity);
        // Started through start, so closeAll closes it too.
        return start(Class.forName(target(next)).asSubclass(Activity.class), next);
    }

    static String toast() {
        return Screens.toast();
    }

    static String text(Activity activity, int id) {
        return Screens.text(activity, id);
    }

    /** The text of the latest dialog on screen whose texts hold the words, or null. */
    static String dialog(String words) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first. A dismissed dialog stays in the shown list, so isShowing is checked as
        // well.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            String texts = texts(dialogs.get(i).getWindow().getDecorView());
            if (dialogs.get(i).isShowing() && texts.contains(words)) {
                return texts;
            }
        }
        return null;
    }

    /** The first view of the class under the root, or null. */
    static View first(View root, Class<? extends View> cls) {
        // Depth first, the root itself included.
        if (cls.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String texts(View root) {
        return Screens.texts(root);
    }

    static String screen(Activity activity) {
        return Screens.screen(activity);
    }

    static void signInAs(JSONObject user) {
        Screens.signInAs(user);
    }

    /** b greets a and a accepts: they are friends. */
    static void befriend(StubServer server, JSONObject a, JSONObject b) throws Exception {
        // The greeting goes from b to a, so a is the one who accepts.
        Backend.call(server, b, "friend/hello", "user_id", a.getIntValue("id"), "content", "hi");
        JSONObject list = Backend.call(server, a, "friend/hello_list", "page", 1);
        // Takes the first request in a's list, so friends are made one at a time. Status 1
        // accepts.
        Backend.call(server, a, "friend/handle", "hello_id", list.getJSONArray("data").getJSONObject(0).get("hello_id"), "status", 1);
    }

    /**
     * Static helpers only, never instantiated.
     */
    private Ui() {
    }
}
