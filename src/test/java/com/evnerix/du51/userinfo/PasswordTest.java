/*
 * Exercises the password reset from two entry points, the login screen's forgotten-password page
 * and the settings row of a signed-in user. Both end on the shared form that fill completes. Each
 * test starts its own StubServer and registers the Events recorder, and tearDown undoes both.
 * Success is judged on the server's user row and on the login events, where "[false]" is the
 * single logout recorded after the change.
 */
package com.evnerix.du51.userinfo;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Events;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 5: the forgotten password (from the login screen) and the change of password while logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private StubServer server;
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        server.stop();
    }

    /**
     * Requests a code and waits for the sent toast before typing one. That wait matters because
     * the server's sms table holds the code only after the request has been answered. A null code
     * means Ui.smsCode supplies the last repassword code recorded for the number.
     */
    private void fill(View screen, String mobile, String code, String password) throws Exception {
        Ui.type(screen, R.id.tiv_reset_username, mobile);
        Ui.tap(screen, "获取验证码");
        Backend.until(() -> "验证码已发送".equals(Ui.toast()));
        Ui.type(screen, R.id.tiv_reset_code, code != null ? code : Ui.smsCode(server, mobile, "repassword"));
        Ui.type(screen, R.id.tiv_reset_pass, password);
        Ui.tap(screen, "确认修改");
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndTheUserLoggedOut() throws Exception {
        JSONObject user = Ui.account(server, "13700000001", "old");
        LoginActivity activity = Ui.start(LoginActivity.class);
        View screen = activity.getWindow().getDecorView();
        Ui.tap(screen, "忘记密码");
        Backend.until(() -> Ui.shows(screen, "确认修改"));
        fill(screen, "13700000001", null, "fresh1");
        Backend.until(() -> "修改成功".equals(Ui.toast()));

        // The row returned at setup reflects the server's update, which this assertion relies on.
        assertEquals("fresh1", user.getString("password"));
        assertEquals("[false]", events.logins.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSignedInUserChangesThePasswordFromTheSettings() throws Exception {
        JSONObject user = Backend.signIn(server, "13700000002");
        Ui.settings().findViewById(R.id.cib_reset_pass).performClick();
        View screen = Ui.open(Ui.started()).getWindow().getDecorView();
        assertTrue(Ui.shows(screen, "修改密码"));
        fill(screen, "13700000002", null, "fresh2");
        Backend.until(() -> "修改成功".equals(Ui.toast()));

        assertEquals("fresh2", user.getString("password"));
        // After the change the server's row has no token and the app's stored token is back to "",
        // so the user must log in again.
        assertNull(user.get("token"));
        assertEquals("", Ui.sessionToken());
        assertEquals("[false]", events.logins.toString());
    }

    @Test
    public void aWrongCodeKeepsTheOldPassword() throws Exception {
        JSONObject user = Ui.account(server, "13700000003", "old");
        // The page extra opens LoginActivity straight on the reset form, without tapping 忘记密码.
        View screen = Ui.start(LoginActivity.class, new Intent().putExtra("page", 1)).getWindow().getDecorView();
        // A fixed code is passed instead of null, so fill skips the lookup in the sms table.
        fill(screen, "13700000003", "abcdef", "fresh3");
        Backend.until(() -> "验证码错误".equals(Ui.toast()));

        assertEquals("old", user.getString("password"));
    }
}
