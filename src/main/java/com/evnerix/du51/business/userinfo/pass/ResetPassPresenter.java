/*
 * Drives the password-reset screen, reading the username, code and password fields through the
 * fragment's binding. getCode requests a "repassword" verification code for the entered mobile
 * number and runs a 60-second countdown on the clicked button. getPass resets a forgotten password
 * by mobile number, while commitPass changes it by session token. Both submit paths stop any
 * running countdown first; on success they drop the stored token, post LoginEvent(false) and
 * finish the host activity.
 */
package com.evnerix.du51.business.userinfo.pass;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.index.MainActivity;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StackManager;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.TimeLastUtil;
import com.evnerix.du51.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ResetPassPresenter implements ResetContract.ResetPresenter {

    private ResetContract.ResetUI mUI;
    /**
     * Stays null until the first code request, then is reused so later requests restart the same
     * countdown. Every stop is therefore guarded by a null check.
     */
    private TimeLastUtil timeLastUtil;

    public ResetPassPresenter(ResetContract.ResetUI mUI) {
        this.mUI = mUI;
        // Registers itself with the view immediately, so constructing the presenter is enough to
        // wire the two together.
        this.mUI.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void getCode(final View view) {
        String phoneNum = mUI.getThis().getResetPassBinding().tivResetUsername.getText().toString().trim();
        // Only the username is checked here. If it is empty, a toast appears and no request is
        // sent.
        if (checkValue(phoneNum)) {
            RequestParams requestParams = new RequestParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_mobile", phoneNum);
            jsonObject.put("type", "repassword");
            requestParams.applicationJson(jsonObject);
            HttpRequest.post(ApiConfig.getCode(), requestParams, new JsonHttpRequestCallback() {
                @Override
                public void onStart() {
                    if (timeLastUtil == null) {
                        timeLastUtil = new TimeLastUtil(mUI.getThis().mContext, 60000L, 1000L, (Button) view);
                        timeLastUtil.start();
                    } else {
                        timeLastUtil.start();
                    }
                }

                @Override
                protected void onSuccess(JSONObject response) {
                    LogUtils.i("getcheckcode", response);
                    int errcode = response.getIntValue("errcode");
                    // Both branches toast the server's errmsg; only the failure branch also stops
                    // the countdown.
                    if (errcode == 0) {
                        ToastUtils.toast(mUI.getThis().mContext, response.getString("errmsg"));
                    } else {
                        ToastUtils.toast(mUI.getThis().mContext, response.getString("errmsg"));
                        // onFinish is called explicitly after cancel, so the end-of-countdown
                        // handling runs now rather than after the remaining time.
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
    public void getPass(View view) {
        // Ends any running countdown before validation, so it stops even when the checks below
        // fail.
        if (timeLastUtil != null) {
            timeLastUtil.cancel();
            timeLastUtil.onFinish();
        }
        String username = mUI.getThis().getResetPassBinding().tivResetUsername.getText().toString().trim();
        String verify = mUI.getThis().getResetPassBinding().tivResetCode.getText().toString().trim();
        String pass = mUI.getThis().getResetPassBinding().tivResetPass.getText().toString().trim();
        if (checkValue(username, verify, pass)) {
            RequestParams requestParams = new RequestParams();
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("user_mobile", username);
            jsonObject.put("user_password", pass);
            jsonObject.put("verify", verify);
            requestParams.applicationJson(jsonObject);

            HttpRequest.post(ApiConfig.forgetPass(), requestParams, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {
                    LogUtils.i("register", response);
                    int errcode = response.getIntValue("errcode");
                    String errmsg = response.getString("errmsg");
                    if (errcode == 0) {
                        ToastUtils.toast("修改成功");
                        // The token is removed before LoginEvent(false) is posted, so it is
                        // already gone when the event is delivered.
                        SectionUtils.remove(mUI.getThis().mContext, "token");
                        EventBus.getDefault().post(new LoginEvent(false));
                        mUI.getThis().getActivity().finish();
                    } else {
                        StringUtls.jungleErrcode(errcode, errmsg);
                    }
                }
            });

        }

    }

    @Override
    public void commitPass(View view) {
        if (timeLastUtil != null) {
            timeLastUtil.cancel();
            timeLastUtil.onFinish();
        }
        String username = mUI.getThis().getResetPassBinding().tivResetUsername.getText().toString().trim();
        String verify = mUI.getThis().getResetPassBinding().tivResetCode.getText().toString().trim();
        String pass = mUI.getThis().getResetPassBinding().tivResetPass.getText().toString().trim();
        if (checkValue(username, verify, pass)) {
            RequestParams requestParams = new RequestParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", mUI.getThis().getToken());
            jsonObject.put("user_password", pass);
            jsonObject.put("verify", verify);
            requestParams.applicationJson(jsonObject);

            HttpRequest.post(ApiConfig.SETTING_REPASSWORD(), requestParams, new JsonHttpRequestCallback() {
                @Override
                protected void onSuccess(JSONObject response) {
                    LogUtils.i("register", response);
                    int errcode = response.getIntValue("errcode");
                    String errmsg = response.getString("errmsg");
                    if (errcode == 0) {
                        ToastUtils.toast("修改成功");
                        SectionUtils.remove(mUI.getThis().mContext, "token");
                        // Calls StackManager's popTopActivitys with MainActivity before posting
                        // the event. getPass does not take this step.
                        StackManager.getStackManager().popTopActivitys(MainActivity.class);
                        EventBus.getDefault().post(new LoginEvent(false));
                        mUI.getThis().getActivity().finish();
                    } else {
                        StringUtls.jungleErrcode(errcode, errmsg);
                    }
                }
            });

        }

    }

    /**
     * Single-field check used before requesting a code. The caller has already trimmed the input,
     * so whitespace-only input also fails with a toast.
     */
    private boolean checkValue(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入用户名！");
            return false;
        }
        return true;
    }

    /**
     * Checks username, then code, then password, and stops at the first empty one. If both code
     * and password are blank, only the code prompt appears.
     */
    private boolean checkValue(String phone, String code, String pass) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入用户名！");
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
