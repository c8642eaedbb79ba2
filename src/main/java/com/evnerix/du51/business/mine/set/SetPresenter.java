/*
 * Carries out every click of the settings page: handleIntent switches on the clicked view's id and
 * opens another screen, shares the app, flips the message-sound flag, clears caches, checks the
 * version or logs out. Shared state lives in SectionUtils preferences read through the view's
 * context: the token key marks a login and the MyReceiveMessageListener key holds the sound flag.
 * The version check and cache cleanup finish off the main thread and report back with a toast.
 */
package com.evnerix.du51.business.mine.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.mine.set.feedback.FeedBackActivity;
import com.evnerix.du51.business.mine.set.secret.SecretActivity;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.business.userinfo.bind.BindAuthActivity;
import com.evnerix.du51.business.userinfo.bind.UnBindActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusInfoBar;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;
import io.rong.imkit.RongIM;

public class SetPresenter implements SetContract.SetPresenter {

    private SetContract.SetUI mUI;

    /**
     * Registering with the view here means the presenter must be built before the fragment's view
     * is inflated, or the layout receives a null presenter.
     */
    public SetPresenter(SetContract.SetUI mUI) {
        this.mUI = mUI;
        this.mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void handleIntent(View view) {
        switch (view.getId()) {
            //绑定手机号
            case R.id.cib_binding_phone:
                // Only this row checks for a login; a missing token comes back as the default and
                // TextUtils.isEmpty also catches null, so either case stops here with a toast.
                String token = (String) SectionUtils.get(mUI.getThis().mContext, "token", "");
                //检查是否登录
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.toast("请登录账号！");
                    return;
                }
                mUI.getThis().doIntent(BindActivity.class, false);
                break;
            //更换绑定手机号
            case R.id.cib_change_binding:
                mUI.getThis().doIntent(UnBindActivity.class, false);
                break;
            //绑定第三方账号
            case R.id.cib_binding_thired:
                mUI.getThis().doIntent(BindAuthActivity.class, false);
                break;
            //隐私设置
            case R.id.cib_private_set:
                mUI.getThis().doIntent(SecretActivity.class, false);
                break;
            //修改密码
            case R.id.cib_reset_pass:
                Bundle bundle = new Bundle();
                bundle.putInt("page", 1);
                bundle.putInt("from", 101);
                mUI.getThis().doIntent(bundle, LoginActivity.class, false);
                break;
            //分享给好友
            case R.id.cib_share_app:
                // createChooser makes the system ask which app to share with each time, instead of
                // reusing a default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "51度");
                mUI.getThis().startActivity(Intent.createChooser(shareIntent, "分享给好友"));
                break;
            //消息提示音：MyReceiveMessageListener 读这个开关
            case R.id.cib_msg_ling:
                // Worked example: on first use get returns the default true, so ling becomes
                // false, false is stored and the row reads 关闭; the next tap stores true again.
                boolean ling = !(boolean) SectionUtils.get(mUI.getThis().mContext, "MyReceiveMessageListener", true);
                SectionUtils.put(mUI.getThis().mContext, "MyReceiveMessageListener", ling);
                ((CusInfoBar) view).setRightText(ling ? "开启" : "关闭");
                break;
            //消息震动：在系统的通知设置里
            case R.id.cib_msg_zhen:
                Intent notifyIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The extra names this app's package so the system opens its notification page
                // rather than a general one.
                notifyIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mUI.getThis().mContext.getPackageName());
                mUI.getThis().startActivity(notifyIntent);
                break;
            //社区规则
            case R.id.cib_look_rule:
                Bundle ruleBundle = new Bundle();
                ruleBundle.putString("title", "社区规则");
                ruleBundle.putString("url", ApiConfig.SERVICE_AGREEMENT());
                mUI.getThis().doIntent(ruleBundle, WebViewActivity.class, false);
                break;
            //意见反馈
            case R.id.cib_suggest:
                mUI.getThis().doIntent(FeedBackActivity.class, false);
                break;
            //清除缓存
            case R.id.cib_clean_cache:
                final Activity activity = mUI.getThis().mActivity;
                // Glide requires clearMemory on the main thread and clearDiskCache off it, hence
                // the split around the new thread.
                Glide.get(activity).clearMemory();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(activity).clearDiskCache();
                        // Runs after Glide's disk cache is cleared, so both caches are gone before
                        // the toast.
                        clean(activity.getCacheDir());
                        // The toast is posted back to the UI thread since this code runs on the
                        // worker thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.toast("缓存已清除");
                            }
                        });
                    }
                }).start();
                break;
            //关于我们
            case R.id.cib_about_us:
                mUI.getThis().doIntent(AboutActivity.class, false);
                break;
            //检查更新
            case R.id.cib_check_new:
                checkVersion();
                break;
            //退出登录
            case R.id.btn_loginOut:
                // Logout order: drop the token, leave the IM session, tell subscribers through a
                // LoginEvent(false), then close the hosting activity; finishing last keeps the
                // context valid for the earlier steps.
                SectionUtils.remove(mUI.getThis().mContext, "token");
                RongIM.getInstance().logout();
                //给个登录事件
                EventBus.getDefault().post(new LoginEvent(false));
                //销毁当前界面
                mUI.getThis().getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void checkVersion() {
        RequestParams params = new RequestParams();
        params.applicationJson(new JSONObject());
        HttpRequest.post(ApiConfig.SERVICE_VERSION(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject dataModel) {
                if (dataModel.getIntValue("errcode") == 0) {
                    String version = dataModel.getJSONObject("data").getString("version");
                    // current keeps its initial value if the package lookup throws, and the
                    // comparison then runs against it.
                    String current = "";
                    try {
                        Context context = mUI.getThis().mContext;
                        current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Versions are compared as exact strings: a server value 1.2.0 against an
                    // installed 1.2 counts as a new version.
                    ToastUtils.toast(TextUtils.equals(version, current) ? "当前已是最新版本" : "发现新版本 " + version);
                } else {
                    // A nonzero code is passed with its message to StringUtls.jungleErrcode
                    // instead of the version toast.
                    StringUtls.jungleErrcode(dataModel.getIntValue("errcode"), dataModel.getString("errmsg"));
                }
            }
        });
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void clean(File dir) {
        File[] files = dir.listFiles();
        // For a plain file listFiles returns null, so the recursion stops there; for a folder the
        // children are cleaned before the folder is deleted, since File.delete removes only empty
        // folders.
        if (files != null) {
            for (File file : files) {
                clean(file);
                file.delete();
            }
        }
    }
}
