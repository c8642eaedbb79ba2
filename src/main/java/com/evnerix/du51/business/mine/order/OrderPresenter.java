/*
 * Fetches one page of orders for the order list view and passes the result back through showData.
 * Each call posts the user's token and the page number as JSON. The response or failure is turned
 * into a list or null for that same page. A loading dialog covers only page 1 requests, so
 * load-more runs without a dialog.
 */
package com.evnerix.du51.business.mine.order;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.OrderListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class OrderPresenter implements OrderContract.OrderPresenter {
    private OrderContract.OrderUI mUI;

    public OrderPresenter(OrderContract.OrderUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDataForPage(final int page) {
        // A new dialog is built on each call, on the fragment's context, and this callback pair
        // owns it.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mUI.getThis().mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载").create();


        RequestParams params = new RequestParams();
        JSONObject jsobj = new JSONObject();
        jsobj.put("token", mUI.getThis().getToken());
        jsobj.put("page", page);
        params.applicationJson(jsobj);
        HttpRequest.post(ApiConfig.ORDER_LIST(), params, new BaseHttpRequestCallback<OrderListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown only for the first page, which covers both the first load and
                // pull-to-refresh.
                if (page == 1 && tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(OrderListBean jobj) {
                // Only errcode "0" counts as success. Other codes go to the shared error handler
                // and reach the view as null, which ends the refresh or the load-more.
                if ("0".equals(jobj.getErrcode())) {
                    List<OrderListBean.DataBean> lists = jobj.getData();
                    mUI.showData(lists, page);
                } else {
                    StringUtls.jungleErrcode(jobj.getErrcode(), jobj.getErrmsg());
                    mUI.showData(null, page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Sends null for this page so the view still ends its refresh or load-more after a
                // network failure.
                mUI.showData(null, page);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checks isShowing, because the dialog was never shown for pages after the first.
                if (page == 1 && tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });

    }


}
