/*
 * Presenter for the link screen: it binds itself to the UI on construction and can post a request
 * through the shared HTTP manager.
 */
package com.evnerix.du51.business.home.post.getlinkinfoactivity;

import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.utils.OkHttpManager;

import okhttp3.Call;

public class GetLinkInfoPresenter implements GetLinkInfoContract.Presenter {
    private GetLinkInfoContract.UI mUI;

    public GetLinkInfoPresenter(GetLinkInfoContract.UI ui) {
        mUI = ui;
        // Passing itself back is what fills the UI's presenter field.
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void sendPost() {
        // The manager is obtained with the activity from getThis as its context, and the post
        // carries no parameters.
        OkHttpManager manager = OkHttpManager.getInstance(mUI.getThis());
        manager.post(ApiConfig.CARD_SEL_TIME(), null, new OkHttpManager.ResultCallback() {
            @Override
            public void onError(Call request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    @Override
    public void loadData() {

    }
}
