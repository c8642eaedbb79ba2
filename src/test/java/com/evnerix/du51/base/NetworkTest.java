/*
 * Checks that checkHost reports success and then finish, and that it leaves AppConfig.BASE_URL
 * equal to the backend's own URL. Before the call, BASE_URL names the backend under a different
 * host name.
 */
package com.evnerix.du51.base;

import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private StubServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkHostTakesTheBaseUrlTheBackendNames() throws Exception {
        AppConfig.BASE_URL = server.baseUrl().replace("127.0.0.1", "localhost");
        App.getInstance().checkHost(new App.CheckHostListener() {
            public void onSuccess() { events.add("success"); }
            public void onFinish() { events.add("finish"); }
            public void onError(String msg) { events.add("error"); }
        });
        // events is read only after finish has been added, because the callbacks arrive later than
        // the call.
        Backend.until(() -> events.contains("finish"));
        assertEquals("[success, finish]", events.toString());
        assertEquals(server.baseUrl(), AppConfig.BASE_URL);
    }
}
