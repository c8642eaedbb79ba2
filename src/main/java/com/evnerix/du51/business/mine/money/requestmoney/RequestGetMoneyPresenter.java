/*
 * Submits a cash-out request and reports the server's result code to the screen. requestGetMoney
 * posts the token, hot and alipay_account as JSON. It then reads errcode and errmsg from the reply
 * and ends by calling callbackState with that code.
 */
package com.evnerix.du51.business.mine.money.requestmoney;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class RequestGetMoneyPresenter implements RequestGetMoneyContact.Presenter {
    private RequestGetMoneyContact.Ui mUI;


    public RequestGetMoneyPresenter(RequestGetMoneyContact.Ui mUI) {
        this.mUI = mUI;
        this.mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestGetMoney(String account, long hot) {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("hot",hot);
        jsonObject.put("alipay_account",account);

        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.MONEY_APPLY_OUT(), requestParams, new JsonHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // getIntValue yields 0 when errcode is absent, so a reply without it is handled
                // like a success.
                int errcode = jsonObject.getIntValue("errcode");
                String errmsg = jsonObject.getString("errmsg");
                // A nonzero code shows the server's message as a toast, while a zero code goes to
                // StringUtls.jungleErrcode.
                if (errcode != 0) {
                    ToastUtils.toast(errmsg);
                } else
                    StringUtls.jungleErrcode(errcode, errmsg);

                // Called on both branches so the screen can decide whether to close. On a network
                // failure it is not called, and the screen stays open.
                mUI.callbackState(errcode);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
