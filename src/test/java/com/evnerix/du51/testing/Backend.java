package com.evnerix.du51.testing;

import android.os.Looper;

import com.evnerix.du51.base.AppConfig;

import java.io.IOException;
import java.util.concurrent.Callable;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in on a free port for a test and points the app at it. */
public final class Backend {
    public static StubServer start() throws IOException {
        StubServer server = StubServer.start(0);
        AppConfig.BASE_URL = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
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
