/*
 * Sends a composed post to the server for the post screen. sendPost copies the screen's parameter
 * map into a JSON object, adds the login token from the activity and posts it as a JSON body to
 * the card endpoint. An errcode of "0" shows a success toast, broadcasts a PostEvent on EventBus
 * so listening screens can refresh, and closes the screen; any other errcode goes with its message
 * to StringUtls.jungleErrcode.
 */
package com.evnerix.du51.business.home.post;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.PostEvent;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PostPresenter implements PostContract.Presenter {

    private PostContract.PostUI postUI;

    /**
     * Registers itself with the view at once, which is how the activity obtains its presenter.
     */
    public PostPresenter(PostContract.PostUI postUI) {
        this.postUI = postUI;
        this.postUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void sendPost(Map<String, Object> map) {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.putAll(map);
        // The token is put after the map is copied, so it replaces any "token" key the map might
        // hold.
        jsonObject.put("token", postUI.getThis().getToken());
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.CARD_INTO_CARD(), requestParams, new BaseHttpRequestCallback<CircleListBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(CircleListBean circleListBean) {
                if ("0".equals(circleListBean.getErrcode())) {
                    //刷新上页面
                    ToastUtils.toast("发帖成功！");
                    EventBus.getDefault().post(new PostEvent());
                    postUI.getThis().finish();
                } else {
                    //错误信息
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
    public void loadData() {

    }
}
