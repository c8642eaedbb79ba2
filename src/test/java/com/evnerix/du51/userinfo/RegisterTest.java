/*
 * Covers registration with an SMS code on LoginActivity's register page, which setUp reaches by
 * tapping 注册 and waiting for the agreement text. askCode types the number, taps 获取验证码 and waits
 * for any toast, and each test then checks which toast came back. Issued codes are read from the
 * server's sms table through Ui.smsCode.
 */
package com.evnerix.du51.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.userinfo.data.ActSelectSex;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: registration with an SMS code, reached from the login screen's "注册" (one-click is unavailable here). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private StubServer server;
    /**
     * The decor view of the register page, shared by askCode and every test.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        screen = Ui.start(LoginActivity.class).getWindow().getDecorView();
        Ui.tap(screen, "注册");
        Backend.until(() -> Ui.shows(screen, "注册即表示同意《用户协议》"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void askCode(String mobile) throws Exception {
        Ui.type(screen, R.id.tiv_reset_username, mobile);
        Ui.tap(screen, "获取验证码");
        // Waits for any toast, because the answer may be either the sent message or a refusal.
        Backend.until(() -> Ui.toast() != null);
    }

    @Test
    public void theIssuedCodeRegistersTheAccountThatThenLogsIn() throws Exception {
        askCode("13900000001");
        assertEquals("验证码已发送", Ui.toast());
        // The code is looked up only after askCode's toast, once the server has recorded it with
        // the type register.
        Ui.type(screen, R.id.tiv_reset_code, Ui.smsCode(server, "13900000001", "register"));
        Ui.type(screen, R.id.tiv_reset_pass, "newpass");
        Ui.tap(screen, "注册");
        Backend.until(() -> !Ui.sessionToken().isEmpty());

        JSONObject user = server.db.find("users", "mobile", "13900000001");
        assertEquals(user.getString("token"), Ui.sessionToken());
        // A fresh registration opens ActSelectSex, whereas a password login of a new account opens
        // EditUserMsgActivity.
        assertEquals(ActSelectSex.class.getName(), Ui.started().getComponent().getClassName());

        // Logging in on a new LoginActivity with the chosen password proves that the server stored
        // that password.
        View login = Ui.start(LoginActivity.class).getWindow().getDecorView();
        Ui.type(login, R.id.tiv_account, "13900000001");
        Ui.type(login, R.id.tiv_password, "newpass");
        Ui.tap(login, "登录");
        Backend.until(() -> "登录成功".equals(Ui.toast()));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        askCode("13900000002");
        String code = Ui.smsCode(server, "13900000002", "register");
        // Chooses a code that must differ from the issued one: 000000, or 111111 when 000000 was
        // the issued code.
        Ui.type(screen, R.id.tiv_reset_code, code.equals("000000") ? "111111" : "000000");
        Ui.type(screen, R.id.tiv_reset_pass, "newpass");
        Ui.tap(screen, "注册");
        Backend.until(() -> "验证码错误".equals(Ui.toast()));

        assertNull(server.db.find("users", "mobile", "13900000002"));
        assertEquals("", Ui.sessionToken());
    }

    @Test
    public void aRegisteredNumberGetsNoCodeAndTheButtonIsFreedAgain() throws Exception {
        Ui.account(server, "13900000003", "secret");
        askCode("13900000003");

        assertEquals("该手机号已注册", Ui.toast());
        // smsCode returns null when the number has no sms row of type register, so this confirms
        // that no code was issued.
        assertNull(Ui.smsCode(server, "13900000003", "register"));
        Button getCode = (Button) screen.findViewById(R.id.btn_get_code);
        // After the refusal the button must be enabled again and show its label, ready for another
        // request.
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void anEmptyCodeIsAskedForBeforeAnyRequest() {
        Ui.type(screen, R.id.tiv_reset_username, "13900000004");
        Ui.type(screen, R.id.tiv_reset_pass, "newpass");
        Ui.tap(screen, "注册");

        // This is checked right after the tap, with no wait: the empty code is refused before any
        // request.
        assertEquals("请输入验证码！", Ui.toast());
    }

    @Test
    public void theTermsLinkOpensTheAgreementPage() {
        Ui.tap(screen, "注册即表示同意《用户协议》");

        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement URL is the server's base URL followed by service/agreement.
        assertEquals(server.baseUrl() + "service/agreement", web.getStringExtra("url"));
    }
}
