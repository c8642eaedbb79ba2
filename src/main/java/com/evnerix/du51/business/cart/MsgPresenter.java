package com.evnerix.du51.business.cart;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.business.cart.newfrends.NewFrendsActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.MorePopWindow;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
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

    /**
     * 各种未读数 for the entries' badges; signed out there is no token and nothing is asked.
     */
    @Override
    public void loadMessageNum() {
        String token = mUI.getThis().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.MESSAGE_NUM(), params, new BaseHttpRequestCallback<MsgNumModel>() {
            @Override
            protected void onSuccess(MsgNumModel num) {
                if (num.getErrcode() == 0) {
                    mUI.showMessageNum(num.getData());
                } else {
                    StringUtls.jungleErrcode(num.getErrcode(), num.getErrmsg());
                }
            }
        });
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
            //@我: the likes' list screen, showing the posts that mention me
            case R.id.tv_at_me:
                mUI.getThis().doIntent(ZanActivity.class, ZanActivity.AT_ME, false);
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
