package com.evnerix.du51.business.cart;

import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.newfrends.NewFrendsActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.widget.MorePopWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

public class MsgPresenter implements MsgContract.Presenter {

    private MsgContract.MsgUI mUI;

    public MsgPresenter(MsgContract.MsgUI mUI) {
        this.mUI = mUI;
        this.mUI.setPresenter(this);
    }

    @Override
    public void start() {
        mUI.showNoLogin(!mUI.getThis().isLogin());
    }

    @Override
    public void onVeiwClick(View v) {
        switch (v.getId()) {
            //新朋友
            case R.id.tv_new_friends:
                mUI.getThis().doIntent(NewFrendsActivity.class, false);
                break;
            //评论
            case R.id.tv_envalue:
                mUI.getThis().doIntent(CommActivity.class, false);
                break;
            //赞
            case R.id.tv_good:
                mUI.getThis().doIntent(ZanActivity.class, false);
                break;
            //@我 (no screen for it)
            case R.id.tv_at_me:
                break;
            //在线客服
            case R.id.tv_service:
                CSCustomServiceInfo.Builder builder = new CSCustomServiceInfo.Builder();
                CSCustomServiceInfo build = builder.nickName("融云").build();
                RongIM.getInstance().startCustomerServiceChat(mUI.getThis().getContext(), "YOUR_CUSTOMER_SERVICE_ID", "在线客服", build);
                break;
            case R.id.btn_Login:
                mUI.getThis().doIntent(LoginActivity.class, false);
                break;
            //添加
            case R.id.iv_add:
                new MorePopWindow(mUI.getThis().getActivity()).showPopupWindow(v);
                break;
            default:
                break;
        }
    }
}
