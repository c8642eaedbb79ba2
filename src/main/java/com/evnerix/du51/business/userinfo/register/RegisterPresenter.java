/*
 * Reads the form through the view's fragment binding, checks that the fields are not empty, and
 * posts JSON requests through okhttpfinal. getCheckCode sends the phone number with type register
 * and starts a countdown on the tapped button when the request begins; a nonzero errcode in the
 * reply stops it again. userRegister stops any running countdown, posts the phone, password and
 * code, and on errcode 0 saves token and user_id, posts a LoginEvent and opens ActSelectSex. The
 * countdown object is created once and then reused.
 */
package com.evnerix.du51.business.userinfo.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.userinfo.data.ActSelectSex;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.TimeLastUtil;
import com.evnerix.du51.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers with a phone number, an SMS code and a password; a new account goes on to pick its sex.
 */
public class RegisterPresenter implements RegisterContract.RegisterPresenter {

    private RegisterContract.RegisterUI mUI;
    /**
     * Created on the first code request and kept, so every later countdown runs on the button
     * passed that first time.
     */
    private TimeLastUtil timeLastUtil;

    public RegisterPresenter(RegisterContract.RegisterUI mUI) {
        this.mUI = mUI;
        // Registers itself with the view inside the constructor, so the fragment has its presenter
        // as soon as this object exists.
        this.mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCheckCode(final View view) {
        String phoneNum = mUI.getThis().getRegisterBinding().tivResetUsername.getText().toString().trim();
        // An empty phone number only shows a toast, and no request is sent.
        if (checkValue(phoneNum)) {
            RequestParams requestParams = new RequestParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_mobile", phoneNum);
            jsonObject.put("type", "register");
            requestParams.applicationJson(jsonObject);
            HttpRequest.post(ApiConfig.getCode(), requestParams, new JsonHttpRequestCallback() {
                @Override
                public void onStart() {
                    // onStart runs when the request begins, before any reply arrives. The tapped
                    // view must be a Button because of the cast. 60000 ms split into 1000 ms steps
                    // gives 60 ticks.
                    if (timeLastUtil == null) {
                        timeLastUtil = new TimeLastUtil(mUI.getThis().mContext, 60000L, 1000L, (Button) view);
                    }
                    timeLastUtil.start();
                }

                @Override
                protected void onSuccess(JSONObject response) {
                    LogUtils.i("getcheckcode", response);
                    int errcode = response.getIntValue("errcode");
                    // The server's errmsg is shown as a toast for success and failure alike.
                    ToastUtils.toast(mUI.getThis().mContext, response.getString("errmsg"));
                    // A nonzero errcode cancels the ticks and then calls onFinish directly, so the
                    // countdown's finishing step runs right away.
                    if (errcode != 0) {
                        if (timeLastUtil != null) {
                            timeLastUtil.cancel();
                            timeLastUtil.onFinish();
                        }
                    }
                }

            });
        }
    }

    @Override
    public void userRegister(View view) {
        // Any running countdown is stopped first, even when the checks below fail.
        if (timeLastUtil != null) {
            timeLastUtil.cancel();
            timeLastUtil.onFinish();
        }
        String username = mUI.getThis().getRegisterBinding().tivResetUsername.getText().toString().trim();
        String verify = mUI.getThis().getRegisterBinding().tivResetCode.getText().toString().trim();
        String pass = mUI.getThis().getRegisterBinding().tivResetPass.getText().toString().trim();
        // The fields are checked in the order phone, code, password, and only the first empty one
        // is reported.
        if (checkValue(username, verify, pass)) {
            RequestParams requestParams = new RequestParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_mobile", username);
            jsonObject.put("user_password", pass);
            jsonObject.put("verify", verify);
            requestParams.applicationJson(jsonObject);

            HttpRequest.post(ApiConfig.register(), requestParams, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {
                    LogUtils.i("register", response);
                    int errcode = response.getIntValue("errcode");
                    String errmsg = response.getString("errmsg");
                    // Only errcode 0 counts as success. For example, errcode 0 with data holding
                    // token and user_id stores both values under those same keys.
                    if (errcode == 0) {
                        ToastUtils.toast("注册成功");
                        JSONObject data = response.getJSONObject("data");
                        // The token and user_id are saved before LoginEvent is posted, so
                        // listeners reacting to the event can already read them.
                        SectionUtils.put(mUI.getThis().mContext, "token", data.getString("token"));
                        SectionUtils.put(mUI.getThis().mContext, "user_id", data.getString("user_id"));
                        EventBus.getDefault().post(new LoginEvent(true));
                        mUI.getThis().doIntent(ActSelectSex.class, true);
                    } else {
                        StringUtls.jungleErrcode(errcode, errmsg);
                    }
                }
            });
        }
    }

    /**
     * Used for the code request: it returns false after a toast when the phone number is empty.
     */
    private boolean checkValue(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入手机号！");
            return false;
        }
        return true;
    }

    /**
     * Returns true only when all three values are non-empty.
     */
    private boolean checkValue(String phone, String code, String pass) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入手机号！");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码！");
            return false;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.toast("请输入密码！");
            return false;
        }
        return true;
    }
}
