/*
 * Static helpers for WeChat Pay through the WeChat open SDK. registerWeiXin creates and registers
 * an API object. payWEIXIN copies prepared order parameters into a PayReq and sends it, taking
 * either a PayParams object or its JSON text. These methods return nothing about the payment
 * outcome.
 */
package com.evnerix.du51.thirdly.pay.weixinpay;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class WeiXinPayUtil {
    // 注册微信支付
    public static IWXAPI registerWeiXin(Activity activity) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        return wxapi;
    }

    public static void payWEIXIN(IWXAPI wxapi,PayParams payParams) {
        PayReq req = new PayReq();
        req.appId = payParams.appid;
        req.partnerId = payParams.partnerid;
        req.prepayId = payParams.prepayid;
        req.packageValue = payParams.packageValue;
        req.nonceStr = payParams.noncestr;
        req.timeStamp = payParams.timestamp;
        req.sign = payParams.sign;
        wxapi.sendReq(req);
    }

    /**
     * Null or empty text sends nothing; otherwise fastjson maps the JSON fields onto PayParams.
     */
    public static void payWEIXIN(IWXAPI wxapi,String payParams) {
        if (!TextUtils.isEmpty(payParams)) {
            PayParams params = JSON.parseObject(payParams, PayParams.class);
            payWEIXIN(wxapi,params);
        }
    }

    public static boolean isWeiXinInstall(Activity activity) {
        return registerWeiXin(activity).isWXAppInstalled();
    }

}
