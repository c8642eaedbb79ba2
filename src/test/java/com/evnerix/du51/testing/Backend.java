package com.evnerix.du51.testing;

import android.os.Looper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.utils.SectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in on a free port for a test and points the app, and its uploads, at it. */
public final class Backend {
    public static StubServer start() throws Exception {
        // Screens of earlier tests stay registered on the default EventBus; each test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The default instance is a static field; once it is null, the next getDefault() builds a
        // new bus.
        bus.set(null, null);
        // Port 0 lets the system pick a free port.
        StubServer server = StubServer.start(0);
        // The app reads this static field, so each test points it at its own server.
        AppConfig.BASE_URL = server.baseUrl();
        System.setProperty("du51.qiniu_up_host", server.baseUrl().replaceAll("^http://|/$", ""));
        return server;
    }

    /** Adds a user to the backend and stores its session in the app, as a login would. */
    public static JSONObject signIn(StubServer server, String mobile) {
        JSONObject user = server.db.insert("users", new JSONObject()
                .fluentPut("mobile", mobile).fluentPut("password", "123456")
                .fluentPut("nick_name", "user" + mobile).fluentPut("token", "token-" + mobile));
        Context context = RuntimeEnvironment.getApplication();
        // Only the token and the user id are stored, not the rest of the profile.
        SectionUtils.put(context, "token", user.getString("token"));
        SectionUtils.put(context, "user_id", user.getString("id"));
        return user;
    }

    /** Another user, with a session of their own (the app stays signed in as before). */
    public static JSONObject user(StubServer server, String mobile, String nick) {
        return server.db.insert("users", new JSONObject().fluentPut("mobile", mobile).fluentPut("nick_name", nick)
                .fluentPut("user_header", "").fluentPut("token", "token-" + mobile));
    }

    /** A call to the backend as the user's own app would make it: the JSON answer. */
    public static JSONObject call(StubServer server, JSONObject user, String path, Object... params) throws Exception {
        // The token is always sent; params are key and value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException.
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
        // For a status of 400 or above, the error stream is read, so the backend's error JSON is
        // still returned.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] chunk = new byte[4096];
            // read returns -1 at the end of the stream; with a non-empty buffer it never returns 0
            // before then.
            for (int n; (n = in.read(chunk)) > 0; ) {
                answer.write(chunk, 0, n);
            }
        }
        return JSON.parseObject(new String(answer.toByteArray(), StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from other threads),
     * letting its clock run, so that posted frames (layout of lists, dialogs) happen too.
     */
    public static void until(Callable<Boolean> condition) throws Exception {
        // Twenty seconds in all, then the test fails.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The sleep lets other threads deliver their answers; idleFor then moves the looper
            // clock on by 20 ms.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private Backend() {
    }
}
