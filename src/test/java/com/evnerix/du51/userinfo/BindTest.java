/*
 * Runs the phone-binding screens against a stub backend, opening most of them from rows of the
 * settings screen. Each test registers an Events recorder on the EventBus that Backend.start has
 * just replaced, and unregisters it afterwards. bind walks the bind form: it requests a code,
 * reads it from the server for the purpose wrap, confirms and waits for the answer. The tests then
 * check the toast, the stored mobile and the recorded events.
 */
package com.evnerix.du51.userinfo;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6: bind a phone, change the bound phone, bind a QQ, WeChat or Weibo account; all from the settings. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
    private StubServer server;
    private JSONObject user;
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        user = Backend.signIn(server, "13600000001");
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        server.stop();
    }

    private Activity fromSettings(int row) throws Exception {
        Ui.settings().findViewById(row).performClick();
        return Ui.open(Ui.started());
    }

    private void bind(View screen, String mobile) throws Exception {
        Ui.type(screen, R.id.tivBindUsername, mobile);
        Ui.tap(screen, "获取验证码");
        // Waiting for the sent toast makes sure the server has issued a code before it is read.
        Backend.until(() -> "验证码已发送".equals(Ui.toast()));
        Ui.type(screen, R.id.tivBindCode, Ui.smsCode(server, mobile, "wrap"));
        Ui.tap(screen, "确定");
        // The confirm's answer has arrived once the toast no longer reads 验证码已发送.
        Backend.until(() -> !"验证码已发送".equals(Ui.toast()));
    }

    @Test
    public void anAccountWithoutAPhoneBindsOne() throws Exception {
        // With no mobile stored, the settings row leads straight to binding; success finishes the
        // screen and posts one BindEvent.
        user.remove("mobile");
        Activity bindScreen = fromSettings(R.id.cib_binding_phone);
        bind(bindScreen.getWindow().getDecorView(), "13600000002");

        assertEquals("绑定成功", Ui.toast());
        assertEquals("13600000002", user.getString("mobile"));
        assertEquals("[13600000002]", events.phones.toString());
        assertTrue(bindScreen.isFinishing());
    }

    @Test
    public void theBoundPhoneIsCheckedThenReplaced() throws Exception {
        View screen = fromSettings(R.id.cib_change_binding).getWindow().getDecorView();
        TextView number = (TextView) screen.findViewById(R.id.tvUnBindNum);
        // The current number is loaded from the backend before an unbind code is requested for it.
        Backend.until(() -> "13600000001".equals(number.getText().toString()));
        Ui.tap(screen, "获取验证码");
        Backend.until(() -> "验证码已发送".equals(Ui.toast()));
        // This code is read with the purpose unwrap; the verification success opens the bind
        // screen for the new number.
        Ui.type(screen, R.id.tivUnBindCode, Ui.smsCode(server, "13600000001", "unwrap"));
        Ui.tap(screen, "下一步");
        Backend.until(() -> "验证成功".equals(Ui.toast()));

        bind(Ui.open(Ui.started()).getWindow().getDecorView(), "13600000003");
        assertEquals("绑定成功", Ui.toast());
        assertEquals("13600000003", user.getString("mobile"));
    }

    @Test
    public void aBoundPhoneIsNotReplacedWithoutCheckingItFirst() throws Exception {
        // Opened directly, without checking the old number first, the bind is refused and the
        // stored mobile stays.
        bind(Ui.start(BindActivity.class).getWindow().getDecorView(), "13600000004");

        assertEquals("请先验证原手机号", Ui.toast());
        assertEquals("13600000001", user.getString("mobile"));
    }

    @Test
    public void theCountdownStartsAgainAfterARefusedRequest() throws Exception {
        // Another account already holds this number, so the code request is refused and the button
        // stays enabled with no countdown.
        Ui.account(server, "13600000005", "secret");
        View screen = Ui.start(BindActivity.class).getWindow().getDecorView();
        Button getCode = (Button) screen.findViewById(R.id.btnBindGetCode);
        Ui.type(screen, R.id.tivBindUsername, "13600000005");
        getCode.performClick();
        Backend.until(() -> "该手机号已被绑定".equals(Ui.toast()));
        assertTrue(getCode.isEnabled());

        Ui.type(screen, R.id.tivBindUsername, "13600000006");
        getCode.performClick();
        Backend.until(() -> "验证码已发送".equals(Ui.toast()));
        // An accepted request disables the button and shows a countdown ending in s.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s"));
    }

    @Test
    public void bindingAThirdPartyAccountEndsInTheSignInServicesError() throws Exception {
        View screen = fromSettings(R.id.cib_binding_thired).getWindow().getDecorView();
        screen.findViewById(R.id.ivBindWX).performClick();
        // Binding through WeChat fails with a toast and stores no oauth row.
        Backend.until(() -> "失败".equals(Ui.toast()));

        assertTrue(server.db.table("oauth").isEmpty());
    }
}
