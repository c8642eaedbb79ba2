/*
 * Links the signed-in account to a QQ, Weibo or WeChat login through the UMShareAPI library. A tap
 * on one of three icons stores the chosen service in authType. Unless that service is already
 * authorized, it then starts an authorization whose result arrives at authListener, and
 * onActivityResult hands activity results on to UMShareAPI. On completion the listener picks the
 * id field for the stored authType, and authBind posts it with the user's token, closing the
 * screen when errcode is 0. One shared ProgressDialog is shown while authorizing and closed on
 * completion, error or cancel.
 */
package com.evnerix.du51.business.userinfo.bind;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityBindAuthBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

/**
 * 授权绑定
 */
public class BindAuthActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBindAuthBinding authBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_auth);

        authBinding.ivBindQQ.setOnClickListener(this);
        authBinding.ivBindWB.setOnClickListener(this);
        authBinding.ivBindWX.setOnClickListener(this);
        authBinding.tlBindAuth.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the first tap and reused afterwards; authListener shows and
        // closes it.
        if (dialog == null) {
            dialog = new ProgressDialog(BindAuthActivity.this);
        }
        switch (v.getId()) {
            case R.id.ivBindQQ:
                // authType is set before the authorization call because the callback reads it to
                // choose which id to send.
                authType = "qq";
                if (!UMShareAPI.get(mContext).isAuthorize(BindAuthActivity.this, SHARE_MEDIA.QQ)) {
                    UMShareAPI.get(mContext).doOauthVerify(BindAuthActivity.this, SHARE_MEDIA.QQ, authListener);
                } else {
                    ToastUtils.toast("已绑定");
                }
                break;
            case R.id.ivBindWB:
                authType = "wb";
                if (!UMShareAPI.get(mContext).isAuthorize(BindAuthActivity.this, SHARE_MEDIA.SINA)) {
                    // For SINA the library is asked for platform info rather than an OAuth verify;
                    // the result still reaches the same authListener.
                    UMShareAPI.get(BindAuthActivity.this).getPlatformInfo(BindAuthActivity.this, SHARE_MEDIA.SINA,authListener);
                } else {
                    ToastUtils.toast("已绑定");
                }
                break;
            case R.id.ivBindWX:
                authType = "wx";
                if (!UMShareAPI.get(mContext).isAuthorize(BindAuthActivity.this, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(mContext).doOauthVerify(BindAuthActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    ToastUtils.toast("已绑定");
                }
        }

    }

    private ProgressDialog dialog;
    private String authType;
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            try {
                // Any exception from showing the dialog is swallowed so authorization still goes
                // ahead.
                SocializeUtils.safeShowDialog(dialog);
            } catch (Exception e) {
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtils.toast("成功");
            // QQ and Weibo send the "openid" entry and WeChat sends "unionid"; all three reach the
            // server under the same "openid" key.
            switch (authType) {
                case "qq":
                    authBind("qq", data.get("openid"));
                    break;
                case "wb":
                    authBind("wb", data.get("openid"));
                    break;
                case "wx":
                    authBind("wx", data.get("unionid"));
            }

            LogUtils.i("login  " + authType + data.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtils.toast("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    private void authBind(String type, String openid) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        // The server gets the token, the platform id and a short type string: "qq", "wb" or "wx".
        object.put("token", getToken());
        object.put("openid", openid);
        object.put("type", type);
        params.applicationJson(object);
        HttpRequest.post(ApiConfig.authBind(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject response) {
                LogUtils.i("authloginBind", response);
                String errmsg = response.getString("errmsg");
                int errcode = response.getIntValue("errcode");
                // errcode 0 means the bind succeeded: the server's message is shown and the screen
                // closes. Any other code goes to StringUtls.jungleErrcode together with its
                // message.
                if (errcode == 0) {
                    ToastUtils.toast(errmsg);
                    finish();
                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog again only if it is still showing when the request ends.
                if (dialog != null && dialog.isShowing()) {
                    SocializeUtils.safeCloseDialog(dialog);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI, which delivers the outcome of the authorization
        // started in onClick to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
