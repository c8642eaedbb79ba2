/*
 * Drives the login screen end to end against a fresh StubServer for each test. It checks what a
 * login leaves behind: the stored session token and user id, the next screen started, the login
 * events posted on EventBus and the toast shown. setUp and tearDown pair the server's start with
 * its stop and the Events registration with its removal, so no test sees another test's server or
 * events. Each scenario types into the two fields, taps 登录 and then waits on the stored token or a
 * toast, because the answer arrives asynchronously.
 */
package com.evnerix.du51.userinfo;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.data.EditUserMsgActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.testing.Events;
import com.evnerix.du51.utils.SectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1-3: password login, third-party login and one-click login, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    /**
     * Records posted events; after a single successful login its logins collection prints as
     * "[true]".
     */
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
     * Starts a new LoginActivity, fills both fields by id and taps the 登录 text. Ui.tap climbs to
     * the nearest ancestor with a click listener, so the tap reaches the button. The activity is
     * returned so callers can check isFinishing.
     */
    private LoginActivity login(String mobile, String password) {
        LoginActivity activity = Ui.start(LoginActivity.class);
        View screen = activity.getWindow().getDecorView();
        Ui.type(screen, R.id.tiv_account, mobile);
        Ui.type(screen, R.id.tiv_password, password);
        Ui.tap(screen, "登录");
        return activity;
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheProfileWizard() throws Exception {
        JSONObject user = Ui.account(server, "13800000001", "secret1");
        login("13800000001", "secret1");
        // The token is read through SectionUtils with "" as the default, so a non-empty value
        // means the server's answer has been stored.
        Backend.until(() -> !Ui.sessionToken().isEmpty());

        assertEquals(server.db.find("users", "mobile", "13800000001").getString("token"), Ui.sessionToken());
        assertEquals(user.getString("id"), SectionUtils.get(RuntimeEnvironment.getApplication(), "user_id", ""));
        // Ui.started pops the next started intent, so this is the first screen opened after login
        // for a row whose base_info is false.
        assertEquals(EditUserMsgActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertEquals("[true]", events.logins.toString());
        assertEquals("登录成功", Ui.toast());
    }

    @Test
    public void anAccountWithItsBaseInfoJustClosesTheLogin() throws Exception {
        // Setting base_info to true on the row changes the outcome: no screen is started and the
        // login screen finishes itself.
        Ui.account(server, "13800000002", "secret2").put("base_info", true);
        LoginActivity activity = login("13800000002", "secret2");
        Backend.until(() -> !Ui.sessionToken().isEmpty());

        assertNull(Ui.started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        Ui.account(server, "13800000003", "secret3");
        login("13800000003", "wrong");
        Backend.until(() -> "密码错误".equals(Ui.toast()));

        // The check runs after the error toast, so the failed answer has been handled and the
        // token must still be the "" default.
        assertEquals("", Ui.sessionToken());
        assertTrue(events.logins.isEmpty());
    }

    @Test
    public void anEmptyPasswordIsAskedForBeforeAnyRequest() {
        // There is no wait here: the prompt for the password must show right after the tap, and no
        // screen may start.
        login("13800000004", "");

        assertEquals("请输入密码！", Ui.toast());
        assertNull(Ui.started());
    }

    @Test
    public void thirdPartyLoginEndsInTheSignInServicesError() throws Exception {
        View screen = Ui.start(LoginActivity.class).getWindow().getDecorView();
        screen.findViewById(R.id.ivAuthQQ).performClick();
        // Waits for a toast that starts with 失败; the null check keeps startsWith from running
        // while no toast is showing.
        Backend.until(() -> Ui.toast() != null && Ui.toast().startsWith("失败"));

        assertEquals("", Ui.sessionToken());
        assertTrue(server.db.table("users").isEmpty());
    }

    @Test
    public void withoutOneClickTheRegisterScreenOpens() throws Exception {
        View screen = Ui.start(LoginActivity.class).getWindow().getDecorView();
        Ui.tap(screen, "注册");
        // Tapping 注册 changes this same view tree rather than starting a screen, so the wait is on
        // the agreement text in it.
        Backend.until(() -> Ui.shows(screen, "注册即表示同意《用户协议》"));

        assertTrue(Ui.shows(screen, "获取验证码"));
        // Ui.shows skips views that aren't VISIBLE, so this proves that 忘记密码 is not visible on the
        // register page.
        assertFalse(Ui.shows(screen, "忘记密码"));
    }
}
