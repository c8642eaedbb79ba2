/*
 * Tests the payment helpers and the Weibo share path against a StubServer with a signed-in user.
 * payData places a VIP order and fetches its payment data through the app's own HTTP client, and
 * post waits for each answer and unwraps its data object. The Alipay test runs PayUtils with a
 * listener that records every callback. The WeChat test hands the payment JSON to WeiXinPayUtil
 * with a proxy IWXAPI that captures the PayReq, and both payment tests then check that the first
 * order row has status 2.
 */
package com.evnerix.du51.userinfo;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.WBShareActivity;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.testing.Backend;
import com.evnerix.du51.thirdly.pay.PayListener;
import com.evnerix.du51.thirdly.pay.PayUtils;
import com.evnerix.du51.thirdly.pay.weixinpay.WeiXinPayUtil;
import com.evnerix.du51.utils.BottomSheetDialogUtls;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 12 and 13: the payment helpers with the served Alipay and WeChat SDKs, and the Weibo share's callback screen. */
@RunWith(RobolectricTestRunner.class)
public class PayShareTest {
    private StubServer server;
    private JSONObject user;
    /**
     * A bare Activity serves as the context that the pay and share helpers receive.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        user = Backend.signIn(server, "13100000001");
        activity = Ui.start(Activity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts a JSON body with the signed-in user's token added. The one-element array lets the
     * anonymous callback hand back its answer, and Backend.until waits until onSuccess has filled
     * it.
     */
    private JSONObject post(String url, JSONObject body) throws Exception {
        JSONObject[] answer = new JSONObject[1];
        RequestParams params = new RequestParams();
        params.applicationJson(body.fluentPut("token", user.getString("token")));
        HttpRequest.post(url, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject json) {
                answer[0] = json;
            }
        });
        Backend.until(() -> answer[0] != null);
        return answer[0].getJSONObject("data");
    }

    /** A VIP order and its payment data for the channel, as the membership page asks for them. */
    private Object payData(String payType) throws Exception {
        // The order uses the first vip_packages row, and its order_id feeds the second call. The
        // casts in the tests expect pay_data to be a string for AliPay and a JSON object for
        // WxPay2.
        String order = post(ApiConfig.ORDER_PLANCE(), new JSONObject().fluentPut("order_type", "1")
                .fluentPut("package_id", server.db.table("vip_packages").get(0).getString("id"))).getString("order_id");
        return post(ApiConfig.ORDER_PAY(), new JSONObject().fluentPut("order_id", order).fluentPut("pay_type", payType))
                .get("pay_data");
    }

    @Test
    public void alipayEndsUnpaidAndReportsTheFailure() throws Exception {
        String pay = (String) payData("AliPay");
        List<String> results = new ArrayList<>();
        new PayUtils(activity, new PayListener() {
            public void paySuccess() { results.add("success"); }
            public void payFail() { results.add("fail"); }
            public void payConfirm() { results.add("confirm"); }
            public void payCancel() { results.add("cancel"); }
        }).pay(pay);
        // PayUtils reports asynchronously, so the test waits for the first callback before
        // checking that fail was the only one.
        Backend.until(() -> !results.isEmpty());

        assertEquals("[fail]", results.toString());
        assertEquals(2, server.db.table("orders").get(0).getIntValue("status"));
    }

    @Test
    public void weChatPayHandsTheServersParametersToTheSdk() throws Exception {
        JSONObject pay = (JSONObject) payData("WxPay2");
        // WeChat counts as not installed here, so payWEIXIN is given a proxy that records every
        // sendReq argument.
        assertFalse(WeiXinPayUtil.isWeiXinInstall(activity));
        List<PayReq> sent = new ArrayList<>();
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((PayReq) args[0]);
                    }
                    // Methods returning a primitive boolean get false, and all other methods get
                    // null. A proxy returning null for a primitive return type throws a
                    // NullPointerException, so this branch is needed.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        WeiXinPayUtil.payWEIXIN(api, pay.toString());

        // get(0) throws if sendReq was never called, so this line also asserts that a request was
        // sent.
        PayReq req = sent.get(0);
        assertEquals(pay.getString("prepayid"), req.prepayId);
        // packageValue is expected to be the fixed "Sign=WXPay", while prepayid and sign must
        // match the server's values.
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(pay.getString("sign"), req.sign);
        assertEquals(2, server.db.table("orders").get(0).getIntValue("status"));
    }

    @Test
    public void aWeiboShareReachesItsCallbackScreen() throws Exception {
        // Only an id and the content are set on the post that is shared.
        CircleListBean.DataBean post = new CircleListBean.DataBean();
        post.setId(7);
        post.setContent("hello");
        BottomSheetDialogUtls.showShareBottomSheetGrid(activity, post);
        // The share sheet is a dialog, so it is found as Robolectric's latest dialog rather than
        // among the activity's views.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Ui.tap(sheet.getWindow().getDecorView(), "微博");

        Activity callback = Ui.open(Ui.started());
        assertTrue(callback instanceof WBShareActivity);
        // The callback screen finishes right after opening, and the wait on 分享失败 asserts that the
        // share reports a failure.
        assertTrue(callback.isFinishing());
        Backend.until(() -> "分享失败".equals(Ui.toast()));
    }
}
