/*
 * Fetches one page of orders for the view. loadDataForPage posts a JSON body with the token, page
 * number and order_type to ApiConfig.ORDER_LIST(), then hands the parsed OrderListBean to
 * mUI.showData. The page argument is final, so the asynchronous callback reports the page it was
 * asked for, whatever the view's own counter holds by then. A non-zero errcode and a transport
 * failure both reach the view as null for that page.
 */
package com.evnerix.du51.business.mine.huidou.history.chongzhi;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.OrderListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class ChongZhiPresenter implements ChongZhiContract.ChongZhiPresenter {

    private ChongZhiContract.ChongZhiUI mUI;

    public ChongZhiPresenter(ChongZhiContract.ChongZhiUI ui) {
        this.mUI = ui;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDataForPage(final int page) {

        RequestParams params = new RequestParams();

        JSONObject jsonObject = new JSONObject();
        // The token is read afresh for each request from the fragment that getThis returns.
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        // The value "1,2" is the only field that differs from the list request built in
        // XiaoFeiPresenter.
        jsonObject.put("order_type", "1,2");

        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.ORDER_LIST(), params, new BaseHttpRequestCallback<OrderListBean>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(OrderListBean orderListBean) {

                // Only errcode "0" delivers data to the view; other codes go to the shared handler
                // and reach the view as null, which ends the refresh or the load-more.
                if ("0".equals(orderListBean.getErrcode())) {
                    List<OrderListBean.DataBean> list = orderListBean.getData();
                    mUI.showData(list, page);
                } else {
                    StringUtls.jungleErrcode(orderListBean.getErrcode(), orderListBean.getErrmsg());
                    mUI.showData(null, page);
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // After the base handler runs, the failure is passed on as null so the fragment
                // still finishes its refresh or its load-more footer.
                mUI.showData(null, page);
            }
        });

    }


}
