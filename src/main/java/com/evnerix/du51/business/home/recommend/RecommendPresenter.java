/*
 * Fetches recommended posts from the CARD_NEW_SEL_TIME endpoint, sending a JSON body with the
 * user's token and a page number. start loads the first page and reports only through showData.
 * loadDataForPage sends page 1 to showData and later pages to addData, so the fragment can tell a
 * refresh from an append. A failure passes null to the same method, which ends the refresh or the
 * load-more. When a response carries a nonzero errcode, it goes to StringUtls.jungleErrcode and no
 * UI method is called.
 */
package com.evnerix.du51.business.home.recommend;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class RecommendPresenter implements RecommendContract.Presenter {
    private RecommendContract.RecommendUI mUI;

    public RecommendPresenter(RecommendContract.RecommendUI ui) {
        mUI = ui;
        // Passing itself back is what fills the fragment's mPresenter, so the fragment can call
        // start right after construction.
        mUI.setPresenter(this);
    }

    @Override
    public void start() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        // Here the first page number is sent as the string 1, whereas loadDataForPage sends the
        // page as an integer.
        jsonObject.put("page", "1");
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.CARD_NEW_SEL_TIME(), params, new BaseHttpRequestCallback<CircleListBean>() {
            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                // The comparison matches only when errcode equals the string 0; any other value
                // takes the error branch.
                if ("0".equals(circleListBean.getErrcode())) {
                    List<CircleListBean.DataBean> dataList = circleListBean.getData();
                    mUI.showData(dataList);
                } else {
                    StringUtls.jungleErrcode(circleListBean.getErrcode(),circleListBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failure on the initial load ends the loading state and shows the empty view.
                super.onFailure(errorCode, msg);
                mUI.showData(null);
            }
        });
    }

    @Override
    public void loadDataForPage(final int page) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page", page);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.CARD_NEW_SEL_TIME(), params, new BaseHttpRequestCallback<CircleListBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                if ("0".equals(circleListBean.getErrcode())) {
                    List<CircleListBean.DataBean> dataList = circleListBean.getData();
                    if (page == 1)
                        mUI.showData(dataList);
                    else
                        mUI.addData(dataList);
                } else {
                    StringUtls.jungleErrcode(circleListBean.getErrcode(),circleListBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed first page ends the refresh and shows the empty view; a failed later
                // page tells the adapter the list has ended.
                if (page == 1)
                    mUI.showData(null);
                else
                    mUI.addData(null);
            }
        });
    }

}
