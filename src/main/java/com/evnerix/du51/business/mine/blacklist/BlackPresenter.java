/*
 * Loads pages of the current user's blacklist from the server and hands each page back to the
 * view. The constructor registers this presenter with the view, so it must run before the view's
 * onCreateView. Each request posts the token and the page number as JSON. Every response or
 * failure calls showData once with the same page number, and passes null when there is nothing to
 * show.
 */
package com.evnerix.du51.business.mine.blacklist;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.CommonUserListBean;
import com.evnerix.du51.utils.StringUtls;

import java.util.List;

public class BlackPresenter implements BlackContract.BlackPresenter{
    private BlackContract.BlackUI mUI;
    public BlackPresenter(BlackContract.BlackUI UI) {
         this.mUI = UI;
         mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }


    /**
     * page is final so the callbacks can pass it back unchanged; the view uses it to choose
     * between replacing the list and appending to it.
     */
    @Override
    public void loadDataForPage(final int page) {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mUI.getThis().getToken());
        jsonObject.put("page",page);
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.USER_MY_BLACK_LIST(), requestParams, new BaseHttpRequestCallback<CommonUserListBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CommonUserListBean commonUserlIstBean) {
                // Only errcode "0" delivers data; other codes go to the shared error handler and
                // reach the view as null, which ends the refresh or the load-more.
                if("0".equals(commonUserlIstBean.getErrcode())){
                    List<CommonUserListBean.DataBean> data = commonUserlIstBean.getData();
                    mUI.showData(data,page);
                } else {
                    StringUtls.jungleErrcode(commonUserlIstBean.getErrcode(),commonUserlIstBean.getErrmsg());
                    mUI.showData(null,page);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Runs the library's default failure handling before reporting null to the view.
                super.onFailure(errorCode, msg);
                mUI.showData(null,page);
            }
        });
    }
}
