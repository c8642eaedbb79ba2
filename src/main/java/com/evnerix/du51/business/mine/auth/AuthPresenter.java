/*
 * Talks to the server for the verification screen. getAuthInfo posts the token and passes the
 * returned record to the view's showAuthInfo. uploadAuthInfo posts the token, name, code and three
 * image paths. After a successful submit it calls getAuthInfo again so the view shows the new
 * status. Non-zero error codes go to StringUtls.jungleErrcode.
 */
package com.evnerix.du51.business.mine.auth;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.mine.model.AuthBean;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class AuthPresenter implements AuthContract.AuthPresenter {
    private AuthContract.AuthUI mUI;

    public AuthPresenter(AuthContract.AuthUI mUI) {
        this.mUI = mUI;
        // Registers with the view here, so the presenter is in place as soon as it is constructed,
        // before the view's onCreateView fetches data.
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void uploadAuthInfo(String username, String id, String[] strings) {
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        // The token is read from the fragment on each call.
        json.put("token",mUI.getThis().getToken());
        json.put("name",username);
        json.put("code",id);
        // strings must hold at least three entries; indices 0 to 2 become the three image fields.
        json.put("id_img_1",strings[0]);
        json.put("id_img_2",strings[1]);
        json.put("id_img_3",strings[2]);

        params.applicationJson(json);

        HttpRequest.post(ApiConfig.REAL_NAME_ADD_AUTH(), params, new JsonHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(JSONObject jsonObject) {

                String errcode = jsonObject.getString("errcode");
                String errmsg = jsonObject.getString("errmsg");
                // Only errcode "0" counts as success; the refresh that follows updates the status
                // and re-enables the view's submit button.
                if ("0".equals(errcode)){
                    ToastUtils.toast("申请已经递交");
                    getAuthInfo();
                }else {
                    StringUtls.jungleErrcode(errcode,errmsg);
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }

    @Override
    public void getAuthInfo() {
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        json.put("token",mUI.getThis().getToken());
        params.applicationJson(json);
        // The callback's type parameter makes the reply arrive as an AuthBean.
        HttpRequest.post(ApiConfig.REAL_NAME_GET_AUTH(), params, new BaseHttpRequestCallback<AuthBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(AuthBean authBean) {
                // On errcode "0" the data part goes to the view; any other code is passed with its
                // message to jungleErrcode, and the view is not updated.
                if ("0".equals(authBean.getErrcode())){
                    AuthBean.DataBean data = authBean.getData();
                    mUI.showAuthInfo(data);
                }else {
                    StringUtls.jungleErrcode(authBean.getErrcode(),authBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
