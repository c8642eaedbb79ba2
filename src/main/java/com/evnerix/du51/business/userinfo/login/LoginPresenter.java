/*
 * Drives the login screen through three routes. The first is phone/password login posted as JSON.
 * The second is third-party authorization through UMShareAPI followed by a server call in
 * authLogin. The third is a one-tap phone flow offered before registration. Each successful route
 * stores the returned token and user_id with SectionUtils and posts LoginEvent(true), then either
 * closes the activity or opens a profile screen. onViewClick sets authType and dialog, and
 * authListener reads them when the SDK answers.
 */
package com.evnerix.du51.business.userinfo.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.geetest.onelogin.OneLoginHelper;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.userinfo.data.ActSelectSex;
import com.evnerix.du51.business.userinfo.data.EditUserMsgActivity;
import com.evnerix.du51.tp.onelogin.OneLoginUsage;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.SPUtils;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.InputDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter implements LoginContract.Presenter {

    private String userAccount = null;
    private Context mContext;
    private LoginContract.LoginUI mUI;
    /**
     * Set by onViewClick before authorization starts. In onComplete it selects which map key is
     * sent as the identifier.
     */
    private String authType;
    /**
     * Created on the first onViewClick. It is shown when authorization starts and closed on
     * completion, error and cancel alike.
     */
    private ProgressDialog dialog;

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Exceptions from showing the dialog are swallowed so authorization carries on without
            // it.
            try {
                SocializeUtils.safeShowDialog(dialog);
            } catch (Exception e) {
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);

            Toast.makeText(mContext, "\u6210\u529f\u4e86", Toast.LENGTH_LONG).show();
            // "wx" sends "unionid" as the identifier, while "qq" and "wb" send "openid". Any other
            // authType sends nothing to the server.
            switch (authType) {
                case "qq": // qq
                    authLogin("qq", data.get("openid"), data.get("name"), data.get("iconurl"), data.get("gender"));

                    break;

                case "wx":  // 微信
                    authLogin("wx", data.get("unionid"), data.get("name"), data.get("iconurl"), data.get("gender"));

                    break;

                case "wb": // 微博
                    authLogin("wb", data.get("openid"), data.get("name"), data.get("iconurl"), data.get("gender"));

                    break;
            }
            LogUtils.i("login  " + authType + data.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);

            Toast.makeText(mContext, "\u5931\u8d25\uff1a" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);

            Toast.makeText(mContext, "\u53d6\u6d88\u4e86", Toast.LENGTH_LONG).show();

        }

    };

    /**
     * Registers with the view at once, so the fragment holds this presenter when construction
     * returns. The context is used for toasts and UMShareAPI.
     */
    public LoginPresenter(Context context, LoginContract.LoginUI ui) {
        mContext = context;
        mUI = ui;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void handleLogin(View v) {
        // Both values are trimmed, so input made only of spaces counts as empty in checkValue.
        String userAccount = mUI.getThis().getLoginBinding().tivAccount.getText().toString().trim();
        String userPass = mUI.getThis().getLoginBinding().tivPassword.getText().toString().trim();

        if (!checkValue(userAccount, userPass)) {
            return;
        }

        RequestParams params = new RequestParams();
        JSONObject content = new JSONObject();
        content.put("user_mobile", userAccount);
        content.put("user_password", userPass);
        // The request body is JSON with keys user_mobile and user_password.
        params.applicationJson(content);

        HttpRequest.post(ApiConfig.passLogin(), params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("login", jsonObject);
                // errcode 0 means success, and data then carries token, user_id and base_info.
                if (jsonObject.getIntValue("errcode") == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    SectionUtils.put(mUI.getThis().mContext, "token", data.getString("token"));
                    SectionUtils.put(mUI.getThis().mContext, "user_id", data.getString("user_id"));

                    // A true base_info only closes the login activity. Otherwise
                    // EditUserMsgActivity is opened.
                    if (data.getBooleanValue("base_info")) {
                        mUI.getThis().getActivity().finish();
                    } else {
                        mUI.getThis().doIntent(EditUserMsgActivity.class, true);
                    }
                    EventBus.getDefault().post(new LoginEvent(true));
                }
                // The server's errmsg is toasted on success and failure alike.
                ToastUtils.toast(jsonObject.getString("errmsg"));
            }
        });

    }

    /**
     * The account is checked first, so with both fields empty only the account prompt appears.
     * Returns true only when both are non-empty.
     */
    private boolean checkValue(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.toast("\u8bf7\u8f93\u5165\u7528\u6237\u540d\uff01");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.toast("\u8bf7\u8f93\u5165\u5bc6\u7801\uff01");
            return false;
        }
        return true;
    }

    @Override
    public void toResetPass(View v) {
        ((LoginActivity) mUI.getThis().getActivity()).addResetPassFragment();
    }

    @Override
    public void toRegister(View v) {
        // Reads the "hasOneLogin" flag, false by default, which is set after a successful one-tap
        // verification. Once set, the register fragment opens directly.
        boolean hasOneLogin = (boolean) SPUtils.get(mUI.getThis().getActivity(), "hasOneLogin", false);
        if (hasOneLogin) {
            ((LoginActivity) mUI.getThis().getActivity()).addRegisterFragment();

        } else {
            final OneLoginUsage oneLoginUsage = new OneLoginUsage(mUI.getThis().getActivity());
            oneLoginUsage.startOneLogin(new OneLoginUsage.CheckOneLoginListener() {
                @Override
                public void onSuccess(final String processID, final String accessToken, final String data) {

                    Log.e("TTTTTT", processID);
                    // After one-tap success, loading stops and the auth screen closes before the
                    // password dialog is shown.
                    OneLoginHelper.with().stopLoading();
                    OneLoginHelper.with().dismissAuthActivity();
                    oneLoginUsage.onResult();
                    new InputDialog.Builder(mUI.getThis().getActivity())
                            .setTitle("\u8f93\u5165\u5bc6\u7801\u4fbf\u4e8e\u624b\u673a\u53f7\u5bc6\u7801\u767b\u5f55")
                            .setPositiveButton("\u786e\u5b9a", new InputDialog.ButtonActionListener() {
                                @Override
                                public void onClick(CharSequence text) {
                                    // The typed password goes to verification together with
                                    // processID, accessToken and data from the one-tap step.
                                    oneLoginUsage.verify(text.toString(), processID,accessToken,data, new OneLoginUsage.VerifyPhoneListener() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            int errcode = jsonObject.getIntValue("errcode");
                                            String errmsg = jsonObject.getString("errmsg");

                                            if (errcode==0) {
                                                JSONObject data = jsonObject.getJSONObject("data");
                                                SectionUtils.put(mUI.getThis().mContext, "token", data.getString("token"));
                                                SectionUtils.put(mUI.getThis().mContext, "user_id", data.getString("user_id"));

                                                // The flag is stored only when errcode is 0, so a
                                                // failed verification offers the one-tap flow again
                                                // on the next tap.
                                                SPUtils.put(mUI.getThis().getActivity(),"hasOneLogin",true);
                                                EventBus.getDefault().post(new LoginEvent(true));
                                                mUI.getThis().doIntent(ActSelectSex.class,true);

                                            }else {
                                                // Non-zero codes and their message are passed to
                                                // StringUtls.jungleErrcode.
                                                StringUtls.jungleErrcode(errcode, errmsg);
                                            }
                                        }

                                        @Override
                                        public void onFail(int errCode, String errMsg) {
                                            ToastUtils.toast(errMsg);
                                        }
                                    });
                                }
                            })
                            .show();

                }

                // If one-tap fails, the ordinary register form is shown instead.
                @Override
                public void onFail(String msg) {
                    ((LoginActivity) mUI.getThis().getActivity()).addRegisterFragment();
                }
            });

        }

    }

    @Override
    public void onViewClick(View v) {
        // Built with the fragment's context on the first click and reused afterwards.
        if (dialog == null) {
            dialog = new ProgressDialog(mUI.getThis().mContext);
        }

        // An id other than the three auth buttons leaves authType unchanged and starts nothing.
        switch (v.getId()) {
            case R.id.ivAuthWX:
                authType = "wx";
                UMShareAPI.get(mContext).getPlatformInfo(mUI.getThis().mActivity, SHARE_MEDIA.WEIXIN, authListener);

                break;

            case R.id.ivAuthQQ:
                authType = "qq";
                UMShareAPI.get(mContext).getPlatformInfo(mUI.getThis().mActivity, SHARE_MEDIA.QQ, authListener);

                break;

            case R.id.ivAuthWB:
                authType = "wb";
                UMShareAPI.get(mContext).getPlatformInfo(mUI.getThis().mActivity, SHARE_MEDIA.SINA, authListener);

                break;
        }
    }


    /**
     * Posts the third-party identity and profile fields. On errcode 0 it stores token and user_id,
     * posts LoginEvent and finishes the activity; otherwise the code and message go to
     * jungleErrcode.
     */
    private void authLogin(String type, String openid, String nickname, String iconurl, String gender) {
        RequestParams params = new RequestParams();
        JSONObject content = new JSONObject();
        content.put("type", type);
        content.put("openid", openid);
        content.put("nick_name", nickname);
        content.put("user_header", iconurl);
        content.put("gender", gender);
        params.applicationJson(content);

        HttpRequest.post(ApiConfig.authLogin(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                String errmsg = jsonObject.getString("errmsg");
                int errcode = jsonObject.getIntValue("errcode");

                if (errcode == 0) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    SectionUtils.put(mUI.getThis().mContext, "token", data.getString("token"));
                    SectionUtils.put(mUI.getThis().mContext, "user_id", data.getString("user_id"));

                    EventBus.getDefault().post(new LoginEvent(true));
                    mUI.getThis().getActivity().finish();

                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
                // The whole response is logged after handling, whatever the errcode.
                LogUtils.i("authlogin :  " + jsonObject);
            }

        });
    }
}
