/*
 * Fetches the attention feed from the CARD_FOCUS endpoint with a JSON body holding the page number
 * and, when not blank, the token read from the view's fragment. loadDataForPage reports success, a
 * non-zero errcode and failure alike through showData, with null standing for the two bad cases.
 * start fetches page 1 the same way but passes a non-zero errcode to StringUtls.jungleErrcode and
 * does not tell the view about failures.
 */
package com.evnerix.du51.business.home.attention;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class AttentionPresenter implements AttentionContract.Presenter {
    private AttentionContract.AttentionUI circleUI;


    /**
     * Registers itself with the view before returning, and this is what sets the fragment's
     * presenter field.
     */
    public AttentionPresenter(AttentionContract.AttentionUI circleUI) {

        this.circleUI = circleUI;

        circleUI.setPresenter(this);

    }

    @Override
    public void start() {


        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        // The token key is added only when the fragment's token is not blank, so a logged-out
        // request carries just the page.
        if (!StringUtls.isBlank(circleUI.getThis().getToken())) {
            jsonObject.put("token", circleUI.getThis().getToken());
        }
        // Sends the page as the string "1", while loadDataForPage sends an int.
        jsonObject.put("page", "1");
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.CARD_FOCUS(), params, new BaseHttpRequestCallback<CircleListBean>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                // Only errcode "0" counts as success, and comparing from the literal side sends a
                // null errcode to the else branch instead of throwing.
                if ("0".equals(circleListBean.getErrcode())) {
                    List<CircleListBean.DataBean> mData = circleListBean.getData();
                    circleUI.showData(mData,1);
                } else {
                    StringUtls.jungleErrcode(circleListBean.getErrcode(), circleListBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }

    @Override
    public void loadDataForPage(int page) {


        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        if (!StringUtls.isBlank(circleUI.getThis().getToken())) {
            jsonObject.put("token", circleUI.getThis().getToken());
        }
        // The page goes in as a number, for example 3 after two load-more requests from page 1.
        jsonObject.put("page", page);
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.CARD_FOCUS(), params, new BaseHttpRequestCallback<CircleListBean>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                if ("0".equals(circleListBean.getErrcode())) {
                    List<CircleListBean.DataBean> mData = circleListBean.getData();
                    // The callback captures the page parameter, so the reply is tagged with the
                    // page that was asked for even if the fragment's counter has moved on.
                    circleUI.showData(mData,page);
                } else {

                    // Null makes the view treat a failing page 1 as empty and a failing later page
                    // as the end of the list.
                    circleUI.showData(null,page);
                }
            }

            // Failures are passed to the view as null, the same as a non-zero errcode.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                circleUI.showData(null,page);
            }
        });
    }

}
