package com.evnerix.du51.business.mine.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.event.LoginEvent;
import com.evnerix.du51.business.mine.set.secret.SecretActivity;
import com.evnerix.du51.business.userinfo.bind.BindActivity;
import com.evnerix.du51.business.userinfo.bind.BindAuthActivity;
import com.evnerix.du51.business.userinfo.bind.UnBindActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;

public class SetPresenter implements SetContract.SetPresenter {

    private SetContract.SetUI mUI;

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
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "51度");
                mUI.getThis().startActivity(Intent.createChooser(shareIntent, "分享给好友"));
                break;
            //退出登录
            case R.id.btn_loginOut:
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
}
