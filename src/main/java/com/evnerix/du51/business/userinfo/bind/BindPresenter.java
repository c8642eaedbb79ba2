/*
 * Drives both the phone-binding and the phone-unbinding screens: onViewClick casts whatever
 * getThis returns to BindActivity or UnBindActivity, depending on the clicked button's id, and
 * reads that screen's fields. Verification codes come from getCheckCode, which starts a 60-second
 * countdown on the button as the request begins. Unbinding first posts the code to checkVerifyCode
 * and on success opens BindActivity, where bindPhone posts the new number and code with the token.
 * A successful bind posts a BindEvent on the default EventBus and closes the screen. Server
 * replies are judged by errcode: 0 means success, and other codes go to StringUtls.jungleErrcode.
 */
package com.evnerix.du51.business.userinfo.bind;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.BindEvent;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.TimeLastUtil;
import com.evnerix.du51.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BindPresenter implements BindContract.Presenter {
    private BindContract.BindUI mUI;
    private TimeLastUtil timeLastUtil;
    public BindPresenter(BindContract.BindUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnBindGetCode:

                // Each case casts getThis() to the activity whose layout owns that button, so
                // these ids must only come from that activity's views; binding sends the type
                // "wrap".
                getCheckCode(v, ((BindActivity) mUI.getThis()).getPhoneBinding().tivBindUsername.getText().toString().trim(), "wrap");
                break;
            case R.id.btnBindCommit:
                bindPhone(((BindActivity)mUI.getThis()).getPhoneBinding().tivBindUsername.getText().toString().trim(),
                        ((BindActivity)mUI.getThis()).getPhoneBinding().tivBindCode.getText().toString().trim());
                break;

            case R.id.btnUnBindGetCode:
                // Unbinding requests a code for the number shown in tvUnBindNum, which
                // getBindPhone fills from the server, and sends the type "unwrap".
                getCheckCode(v, ((UnBindActivity) mUI.getThis()).getUnBindBinding().tvUnBindNum.getText().toString().trim(), "unwrap");
                break;
            case R.id.btnUnBindCommit:
                checkVerifyCode(((UnBindActivity)mUI.getThis()).getUnBindBinding().tvUnBindNum.getText().toString().trim(),
                        ((UnBindActivity)mUI.getThis()).getUnBindBinding().tivUnBindCode.getText().toString().trim(), "unwrap");
                break;
        }

    }

    private void checkVerifyCode(String phone, String code, String type) {
        // Both fields are checked before any request; if either is empty a toast is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入要绑定号码");
            return;
        }
        if (TextUtils.isEmpty(code)){
            ToastUtils.toast("请输入验证码");
            return;
        }
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("user_mobile", phone);
        object.put("verify", code);
        params.applicationJson(object);
        // Uses the same user_mobile and verify keys as bindPhone, plus the type, and sends no
        // token.
        HttpRequest.post(ApiConfig.checVerifykCode(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                LogUtils.i("bindphone", response);
                int errcode = response.getIntValue("errcode");
                String errmsg = response.getString("errmsg");
                if (response.getIntValue("errcode") == 0) {
                    ToastUtils.toast(errmsg);
                    // A verified code opens BindActivity so a new number can be bound.
                    mUI.getThis().doIntent(BindActivity.class, true);
                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }
        });
    }

    @Override
    public void getBindPhone(String token) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("token", token);
        params.applicationJson(object);
       // The token is posted, and on errcode 0 data.user_mobile is written into UnBindActivity's
       // number field, so the caller must be an UnBindActivity.
       HttpRequest.post(ApiConfig.unBindPhone(), params, new JsonHttpRequestCallback() {
           @Override
           protected void onSuccess(JSONObject response) {
               LogUtils.i("get binded phone " + response);
               if (response.getIntValue("errcode") == 0) {
                   ((UnBindActivity)mUI.getThis()).getUnBindBinding().tvUnBindNum.setText(response.getJSONObject("data").getString("user_mobile"));
               } else {
                   StringUtls.jungleErrcode(response.getIntValue("errcode"), response.getString("errmsg"));
               }
           }
       });
    }

    private void bindPhone(final String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入要绑定号码");
            return;
        }
        if (TextUtils.isEmpty(code)){
            ToastUtils.toast("请输入验证码");
            return;
        }
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // The token comes from the BindActivity itself, so this path runs only from that screen.
        object.put("token", ((BindActivity) mUI.getThis()).getToken());
        object.put("user_mobile", phone);
        object.put("verify", code);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.bindPhone(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                LogUtils.i("bindphone", response);
                int errcode = response.getIntValue("errcode");
                String errmsg = response.getString("errmsg");
                if (response.getIntValue("errcode") == 0) {
                    ToastUtils.toast(errmsg);
                    // The event carries the new number to EventBus subscribers before this screen
                    // finishes.
                    EventBus.getDefault().post(new BindEvent(phone));
                    mUI.getThis().finish();
                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }
        });
    }

    @Override
    public void start() {

    }

    public void getCheckCode(final View btnGetCode, String phone, String type) {
        // Only emptiness is checked here; the number's format is left to the server.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("手机号不能为空！");
            return;
        }
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        object.put("user_mobile", phone);
        object.put("type", type);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.getCode(), params, new JsonHttpRequestCallback() {
            @Override
            public void onStart() {
                // The countdown is created once per presenter and started again on every request.
                if (timeLastUtil == null) {
                    // The timer is built for the first button tapped and stays tied to it: 60000
                    // ms in 1000 ms ticks, that is 60 one-second steps.
                    timeLastUtil = new TimeLastUtil(mUI.getThis().mContext, 60000, 1000, ((Button) btnGetCode));
                }
                timeLastUtil.start();
            }

            @Override
            protected void onSuccess(JSONObject response) {

                LogUtils.i("getcheckcode", response);
                // The server's errmsg is shown whatever the errcode; only a non-zero code stops
                // the countdown.
                if (response.getIntValue("errcode") == 0) {
                    ToastUtils.toast(mUI.getThis().mContext, response.getString("errmsg"));
                } else {
                    ToastUtils.toast(mUI.getThis().mContext, response.getString("errmsg"));
                    // On a server error the timer is cancelled and onFinish runs right away to
                    // reset the button; the next request starts it again.
                    if (timeLastUtil != null) {
                        timeLastUtil.cancel();
                        timeLastUtil.onFinish();
                    }
                }
            }
        });
    }
}
