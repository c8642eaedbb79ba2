package com.evnerix.du51.testing;

import android.os.Looper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.AppConfig;
import com.evnerix.du51.utils.SectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in on a free port for a test and points the app, and its uploads, at it. */
public final class Backend {
    public static StubServer start() throws Exception {
        // Screens of earlier tests stay registered on the default EventBus; each test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        StubServer server = StubServer.start(0);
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
        SectionUtils.put(context, "token", user.getString("token"));
        SectionUtils.put(context, "user_id", user.getString("id"));
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Backend() {
    }
}
