package com.evnerix.du51.tp.onelogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.base.ApiConfig;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

/**
 * Wraps Geetest OneLogin for OneLoginUsage: the operator token request, and the server check
 * that turns a token into a signed-in account.
 */
public class OneLoginUtils {

    /**
     * Status of a token result that carries a token; any other status is a failure.
     */
    private static final int STATUS_SUCCESS = 200;

    private OneLoginResult oneLoginResult;

    /**
     * The activity is the screen the sign-in starts from; only setRequestedOrientation needs it,
     * and it is passed there again.
     */
    public OneLoginUtils(Activity activity, OneLoginResult oneLoginResult) {
        this.oneLoginResult = oneLoginResult;
    }

    /**
     * Keeps the sign-in screen in portrait. Android 8.0 throws for a translucent or floating
     * activity that asks for an orientation, so such an activity is left as it is.
     */
    public void setRequestedOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        // Attribute ids in ascending order, as obtainStyledAttributes expects.
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean result = a.getBoolean(0, false) || a.getBoolean(1, false);
        a.recycle();
        return result;
    }

    /**
     * Asks the operator for a token. With status 200 the listener gets (process_id, token,
     * authcode) and the caller closes the loading itself; on any other result the loading and
     * the auth page are closed here and the listener gets the error message.
     */
    public void requestToken(final OneLoginUsage.CheckOneLoginListener listener) {
        OneLoginHelper.with().requestToken(new OneLoginThemeConfig.Builder().build(), new AbstractOneLoginListener() {
            @Override
            public void onResult(org.json.JSONObject jsonObject) {
                if (jsonObject.optInt("status") == STATUS_SUCCESS) {
                    listener.onSuccess(jsonObject.optString("process_id"), jsonObject.optString("token"),
                            jsonObject.optString("authcode"));
                } else {
                    oneLoginResult.onResult();
                    OneLoginHelper.with().dismissAuthActivity();
                    org.json.JSONObject metadata = jsonObject.optJSONObject("metadata");
                    String msg = metadata != null ? metadata.optString("error_msg", jsonObject.toString()) : jsonObject.toString();
                    listener.onFail(msg);
                }
            }
        });
    }

    /**
     * Sends the token of a one-click sign-in and the password the user chose to the backend,
     * which answers {errcode, errmsg, data: {token, user_id}}. The whole answer goes to
     * onSuccess; a request that fails on the way goes to onFail.
     */
    public void verify(String password, String processId, String token, String authcode,
                       final OneLoginUsage.VerifyPhoneListener listener) {
        RequestParams params = new RequestParams();
        JSONObject content = new JSONObject();
        content.put("process_id", processId);
        content.put("token", token);
        content.put("authcode", authcode);
        content.put("user_password", password);
        params.applicationJson(content);

        HttpRequest.post(ApiConfig.oneLogin(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                listener.onSuccess(jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onFail(errorCode, msg);
            }
        });
    }
}
