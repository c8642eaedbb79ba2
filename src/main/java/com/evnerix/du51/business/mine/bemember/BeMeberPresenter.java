/*
 * Drives the membership screen with HTTP POSTs that carry the user's token. loadBaseData fires two
 * independent requests, one for the rule list and one for the package list, and each feeds its own
 * view method when errcode is "0". createOrderAndPay chains two requests: it places an order for
 * the chosen package, then asks for payment data for the returned order id and hands that data to
 * the payment helper matching payType. Non-zero errcodes go to jungleErrcode, and failures of the
 * two list requests are logged. The view is reached through getThis for the token, activity and
 * context.
 */
package com.evnerix.du51.business.mine.bemember;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.SuccessOrderBean;
import com.evnerix.du51.business.mine.model.VipMenuListBean;
import com.evnerix.du51.business.mine.model.VipRuleListBean;
import com.evnerix.du51.thirdly.pay.PayListener;
import com.evnerix.du51.thirdly.pay.PayUtils;
import com.evnerix.du51.thirdly.pay.weixinpay.WeiXinPayUtil;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class BeMeberPresenter implements BeMemberContract.BeMberPresenter {
    private BeMemberContract.BeMemberUI mUI;
    /**
     * Registers itself on the view during construction, so creating this object sets the view's
     * mPresenter.
     */
    public BeMeberPresenter(BeMemberContract.BeMemberUI beMemberUI){
        mUI = beMemberUI;
        beMemberUI.setPresenter(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void loadBaseData() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        // Read once and used in both request bodies.
        String token = mUI.getThis().getToken();
        jsonObject.put("token", token);
        params.applicationJson(jsonObject);
        // The two requests are not ordered against each other: either list may reach the view
        // first, and one can fail while the other still shows.
        HttpRequest.post(ApiConfig.VIP_RULE_LIST(), params, new BaseHttpRequestCallback<VipRuleListBean>() {
            @Override
            protected void onSuccess(VipRuleListBean responseInfo) {
                LogUtils.i("loadMineInfo", responseInfo.toString());
                if ("0".equals(responseInfo.getErrcode())) {
                    mUI.showVipRootList(responseInfo.getData());
                } else {
                    StringUtls.jungleErrcode(responseInfo.getErrcode(), responseInfo.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                LogUtils.i("loadMineInfo", errorCode + "---" + msg);
            }
        });

        // The second request gets its own params and JSON body instead of reusing the first
        // request's.
        RequestParams params1 = new RequestParams();
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("token", token);
        params1.applicationJson(jsonObject1);
        HttpRequest.post(ApiConfig.VIP_PACKAGE_LIST(), params1, new BaseHttpRequestCallback<VipMenuListBean>() {
            @Override
            protected void onSuccess(VipMenuListBean responseInfo) {
                LogUtils.i("loadMineInfo", responseInfo.toString());
                if ("0".equals(responseInfo.getErrcode())) {
                    mUI.showVipMenuList(responseInfo.getData());
                } else {
                    StringUtls.jungleErrcode(responseInfo.getErrcode(), responseInfo.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                LogUtils.i("loadMineInfo", errorCode + "---" + msg);
            }
        });

    }

    @Override
    public void createOrderAndPay(String packageId, final String payType) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token",mUI.getThis().getToken());
        jsonObject.put("order_type","1");
        jsonObject.put("package_id",packageId);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.ORDER_PLANCE(), params, new BaseHttpRequestCallback<SuccessOrderBean>() {
            @Override
            protected void onSuccess(SuccessOrderBean responseInfo) {
                // Only a zero errcode goes on to the payment request, and the order id from the
                // response data becomes order_id.
                if ("0".equals(responseInfo.getErrcode())){
                    RequestParams params = new RequestParams();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token",mUI.getThis().getToken());
                    jsonObject.put("pay_type",payType);
                    jsonObject.put("order_id",responseInfo.getData().getOrder_id());
                    params.applicationJson(jsonObject);
                    // The payment reply is read as a raw JSON object, so errcode, errmsg and data
                    // are taken by key instead of through a bean.
                    HttpRequest.post(ApiConfig.ORDER_PAY(), params, new JsonHttpRequestCallback() {
                        @Override
                        protected void onSuccess(JSONObject json) {
                            String errcode = json.getString("errcode");
                            String errmsg = json.getString("errmsg");
                            if ("0".equals(errcode)){
                                JSONObject data = json.getJSONObject("data");
                                if ("AliPay".equals(payType)){
                                    // For "AliPay", pay_data is cast to a String and handed to
                                    // PayUtils with the activity, and the listener reports the
                                    // result with a toast.
                                    String body = (String)data.get("pay_data");
                                    PayUtils payUtils = new PayUtils(mUI.getThis().mActivity, new PayListener() {
                                        @Override
                                        public void paySuccess() {
                                            ToastUtils.toast("支付成功");
                                            // Besides the toast, a successful payment stores the
                                            // "user_vip" flag as true through SectionUtils.
                                            SectionUtils.put(mUI.getThis().getContext(), "user_vip", true);
                                        }

                                        @Override
                                        public void payFail() {
                                            ToastUtils.toast("支付失败");

                                        }

                                        @Override
                                        public void payCancel() {
                                            ToastUtils.toast("取消支付");
                                        }

                                        @Override
                                        public void payConfirm() {
                                        }
                                    });
                                    payUtils.pay(body);
                                }else if ("WxPay2".equals(payType)){
                                    // For "WxPay2", pay_data is turned into text with toString
                                    // instead of a cast, so a value that is not a string is
                                    // accepted.
                                    String payWxData = data.get("pay_data").toString();
                                    if (!WeiXinPayUtil.isWeiXinInstall(mUI.getThis().mActivity)) {
                                        ToastUtils.toast("请您先安装微信");
                                    }
                                    WeiXinPayUtil.registerWeiXin(mUI.getThis().mActivity);
                                    // The value returned by registerWeiXin is passed to payWEIXIN
                                    // as its first argument, together with the payment data.
                                    WeiXinPayUtil.payWEIXIN(WeiXinPayUtil.registerWeiXin(mUI.getThis().mActivity), payWxData);
                                }

                            }else {
                                StringUtls.jungleErrcode(errcode, errmsg);
                            }

                        }

                    });
                }else {
                    StringUtls.jungleErrcode(responseInfo.getErrcode(),responseInfo.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

}
