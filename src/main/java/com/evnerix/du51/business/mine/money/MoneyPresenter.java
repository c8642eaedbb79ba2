/*
 * Fetches the hot summary for the money screen and hands it to the view. The constructor registers
 * itself with the view. loadData posts the token as JSON, then either calls showData on success or
 * passes the error code and message to StringUtls.jungleErrcode.
 */
package com.evnerix.du51.business.mine.money;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.GetMoneyBean;
import com.evnerix.du51.utils.StringUtls;

public class MoneyPresenter implements MoneyContract.MoneyPresenter {

    private MoneyContract.MoneyUI mUI;

    public MoneyPresenter(MoneyContract.MoneyUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void loadData() {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        // The token is read from the fragment through getThis, since the presenter has no other
        // route to it.
        jsonObject.put("token", mUI.getThis().getToken());

        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.MONEY_INDEX(), requestParams, new BaseHttpRequestCallback<GetMoneyBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(GetMoneyBean getMoneyBean) {

                // Errcode is compared as a string, so only the exact text "0" counts as success. A
                // null errcode also falls to the error branch.
                if ("0".equals(getMoneyBean.getErrcode())) {
                    GetMoneyBean.DataBean dataBean = getMoneyBean.getData();
                    mUI.showData(dataBean);
                } else StringUtls.jungleErrcode(getMoneyBean.getErrcode(), getMoneyBean.getErrmsg());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A transport failure goes only to the base callback, and the view is left
                // unchanged.
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void start() {

    }
}
