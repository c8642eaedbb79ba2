/*
 * Wraps OneLoginUtils for an Activity. startOneLogin shows a cancelable loading dialog and
 * requests a token, while verify passes tokens on for phone verification. Results come back
 * through the two nested listener interfaces. oneLoginResult closes the loading dialog if one
 * exists; it is passed to OneLoginUtils, and callers can also run it through onResult.
 */
package com.evnerix.du51.tp.onelogin;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alibaba.fastjson.JSONObject;

public class OneLoginUsage {

    private OneLoginUtils oneLoginUtils;
    private Activity mActivity;
    private ProgressDialog progressDialog;

    public OneLoginUsage(Activity activity) {
        mActivity = activity;
        // Field initializers run before this constructor body, so oneLoginResult is already set
        // here even though it is declared below.
        oneLoginUtils = new OneLoginUtils(activity,oneLoginResult);
        // 横屏问题
        oneLoginUtils.setRequestedOrientation(activity);
    }

    // 取中间页回调
    private OneLoginResult oneLoginResult = new OneLoginResult() {
        @Override
        public void onResult() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    };

    public void onResult() {
        oneLoginResult.onResult();
    }

    public void startOneLogin(final CheckOneLoginListener listener) {
        progressDialog = ProgressDialog.show(mActivity, null, "验证加载中", true, true);
        oneLoginUtils.requestToken(listener);
    }

    public void verify(String pToken,String sToken,String cmToken,String operatorType,VerifyPhoneListener listener) {
        oneLoginUtils.verify(pToken, sToken, cmToken, operatorType, listener);
    }

    public interface CheckOneLoginListener {

        void onSuccess(String operator, String pToken, String sToken);

        void onFail(String error);
    }

    public interface VerifyPhoneListener {
        void onSuccess(JSONObject response);
        void onFail(int errorCode, String errorMsg);
    }
}
