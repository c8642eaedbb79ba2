package com.evnerix.du51.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.testing.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the message tests do: start screens as the app starts them, tap and read them, and act as other users. */
final class Ui {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes the screens the test started, so that nothing of theirs listens on into the next test. */
    static void closeAll() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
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
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    /** Starts the screen the activity started last. */
    static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent next = started(activity);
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
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            String texts = texts(dialogs.get(i).getWindow().getDecorView());
            if (dialogs.get(i).isShowing() && texts.contains(words)) {
                return texts;
            }
        }
        return null;
    }

    /** Taps the view with exactly this text in the latest dialog on screen that has one. */
    static void tapInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = find(dialogs.get(i).getWindow().getDecorView(), text);
            if (dialogs.get(i).isShowing() && view != null) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the class under the root, or null. */
    static View first(View root, Class<? extends View> cls) {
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

    /** Another user, with a session of their own (the app stays signed in as before). */
    static JSONObject user(StubServer server, String mobile, String nick) {
        return server.db.insert("users", new JSONObject().fluentPut("mobile", mobile).fluentPut("nick_name", nick)
                .fluentPut("user_header", "").fluentPut("token", "token-" + mobile));
    }

    static void signInAs(JSONObject user) {
        Screens.signInAs(user);
    }

    /** A call to the backend as the user's own app would make it. */
    static JSONObject call(StubServer server, JSONObject user, String path, Object... params) throws Exception {
        JSONObject body = new JSONObject().fluentPut("token", user.getString("token"));
        for (int i = 0; i < params.length; i += 2) {
            body.put((String) params[i], params[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                answer.write(chunk, 0, n);
            }
        }
        return JSON.parseObject(new String(answer.toByteArray(), StandardCharsets.UTF_8));
    }

    /** b greets a and a accepts: they are friends. */
    static void befriend(StubServer server, JSONObject a, JSONObject b) throws Exception {
        call(server, b, "friend/hello", "user_id", a.getIntValue("id"), "content", "hi");
        JSONObject list = call(server, a, "friend/hello_list", "page", 1);
        call(server, a, "friend/handle", "hello_id", list.getJSONArray("data").getJSONObject(0).get("hello_id"), "status", 1);
    }

    private Ui() {
    }
}
