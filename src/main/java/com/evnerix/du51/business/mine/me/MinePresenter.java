package com.evnerix.du51.business.mine.me;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.duihuanma.DuihuanmaActivity;
import com.evnerix.du51.business.home.model.InterestBean;
import com.evnerix.du51.business.mine.friends.MyFriendsActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.CollectionUserlIstBean;
import com.evnerix.du51.business.mine.model.MessageCount;
import com.evnerix.du51.business.mine.set.feedback.FeedBackActivity;
import com.evnerix.du51.business.userinfo.login.LoginActivity;
import com.evnerix.du51.business.userinfo.msg.UserInfoActivity;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

import java.util.List;

public class MinePresenter implements MineContract.Presenter {

    private MineContract.MineUI mineUI;
    private Gson mGson;

    public MinePresenter(MineContract.MineUI mineUI) {
        this.mineUI = mineUI;
        this.mineUI.setPresenter(this);
        mGson = new Gson();
    }

    @Override
    public void start() {
        if (mineUI.getThis().isLogin()) {
            mineUI.showNoLogin(false);
            loadMineInfo();
        } else {
            mineUI.showNoLogin(true);
        }
    }

    public void loadMineInfo() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        String token = (String) SectionUtils.get(mineUI.getThis().mContext, "token", "");
        String userId = (String) SectionUtils.get(mineUI.getThis().mContext, "user_id", "");
        params.applicationJson(jsonObject);

        if (!TextUtils.isEmpty(token)){

            loadInteresTag(token);

            jsonObject.put("token", token);
            jsonObject.put("user_id", userId);
            HttpRequest.post(ApiConfig.getMineInfo(), params, new BaseHttpRequestCallback<MineModel>() {
                @Override
                protected void onSuccess(MineModel mineModel) {
                    LogUtils.i("loadMineInfo", mineModel.toString());
                    if (mineModel.getErrcode() == 0) {
                        int vipStatus = mineModel.getData().getUser_info().getVip_badpe();
                        switch (vipStatus) {
                            case 1: // vip badpe：1：月会员，2：季会员，3：年会员
                                mineModel.getData().getUser_info().setVip_badpe_icon(R.mipmap.porfile_ic_vip_1m);
                                break;
                            case 2:
                                mineModel.getData().getUser_info().setVip_badpe_icon(R.mipmap.porfile_ic_vip_3m);
                                break;
                            case 3:
                                mineModel.getData().getUser_info().setVip_badpe_icon(R.mipmap.porfile_ic_vip_1y);
                                break;
                            case 4: // 终身
                                mineModel.getData().getUser_info().setVip_badpe_icon(R.mipmap.porfile_ic_vip_forever);
                                break;
                            default:
                                mineModel.getData().getUser_info().setVip_badpe_icon(R.mipmap.porfile_vip);
                                break;
                        }
                        SectionUtils.put(mineUI.getThis().mContext, "MineModel", JSON.toJSONString(mineModel));

                        mineUI.getThis().getMineDataBinding().setInfo(mineModel.getData());
                        MineModel.DataBean.UserInfoBean userInfo = mineModel.getData().getUser_info();
                        boolean isVip = userInfo.getVip() == 1;
                        boolean isAuth = userInfo.getIs_true_name() == 1;
                        SectionUtils.put(mineUI.getThis().getContext(), "user_vip", isVip);
                        SectionUtils.put(mineUI.getThis().getContext(), "search_id", userInfo.getSearch_id());
                        SectionUtils.put(mineUI.getThis().getContext(), "user_reg", isAuth);
                        SectionUtils.put(mineUI.getThis().getContext(), "nick_name", StringUtls.utf8ToString(userInfo.getNick_name()));
                        if (StringUtls.isBlank(mineModel.getData().getUser_info().getUser_mobile())) {
                            SectionUtils.put(mineUI.getThis().mContext, "BindMobile", false);
                        } else {
                            SectionUtils.put(mineUI.getThis().mContext, "BindMobile", true);
                        }
                    }else {
                        StringUtls.jungleErrcode(mineModel.getErrcode(),mineModel.getErrmsg());
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    LogUtils.i("loadMineInfo", errorCode + "---" + msg);
                }
            });
        }

    }

    public void loadMessageCount() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        String token = (String) SectionUtils.get(mineUI.getThis().mContext, "token", "");
        params.applicationJson(jsonObject);

        if(!TextUtils.isEmpty(token)){
            jsonObject.put("token", token);
            HttpRequest.post(ApiConfig.MESSAGE_HOME_NUM(), params, new BaseHttpRequestCallback<MessageCount>() {
                @Override
                protected void onSuccess(MessageCount message) {
                    LogUtils.i("loadMineInfo", message.toString());
                    if(message.getErrcode().equals("0")){
                        mineUI.showMessageCount(message.getData());
                    }else {
                        StringUtls.jungleErrcode(message.getErrcode(),message.getErrmsg());
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    LogUtils.i("loadMineInfo", errorCode + "---" + msg);
                }
            });
        }
    }

    @Override
    public void handleIntent(View view) {
        switch (view.getId()) {
            case R.id.btn_Login:
                mineUI.getThis().doIntent(LoginActivity.class, false);
                break;
            case R.id.btn_bemember:
                mineUI.getThis().doIntent(MemberActivity.class, "bemember", false);
                break;
            case R.id.iv_set:
                mineUI.getThis().doIntent(MemberActivity.class, "set", false);
                break;
            case R.id.cib_myrealId:
                mineUI.getThis().doIntent(MemberActivity.class, "auth", false);
                break;
            case R.id.iv_duihuanma:
                mineUI.getThis().doIntent(DuihuanmaActivity.class, false);
                break;
            case R.id.iv_user_head:
                mineUI.getThis().doIntent(MemberActivity.class, "home", false);
                break;
            case R.id.tv_reset_usemsg:
                mineUI.getThis().doIntent(UserInfoActivity.class, false);
                break;
            case R.id.cib_member_service:
                mineUI.getThis().doIntent(MemberActivity.class, "service", false);
                break;
            case R.id.cib_mypage:
                mineUI.getThis().doIntent(MemberActivity.class, "home", false);
                break;
            case R.id.cib_mycolection:
                mineUI.getThis().doIntent(MemberActivity.class, "colect", false);
                break;
            case R.id.cib_myblackrecord:
                mineUI.getThis().doIntent(MemberActivity.class, "black", false);
                break;
            case R.id.cib_my_tixian:
                mineUI.getThis().doIntent(MemberActivity.class, "money", false);
                break;
            case R.id.cib_my_order:
                mineUI.getThis().doIntent(MemberActivity.class, "order", false);
                break;
            case R.id.cib_lookedme:
                if (!mineUI.getThis().isVip()) {
                    new AlertDialog.Builder(mineUI.getThis().getContext()).setTitle("提示").setMessage("开通会员即可查看所有足迹").setPositiveButton
                            ("立即开通会员", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mineUI.getThis().doIntent(MemberActivity.class, "service", false);
                                }
                            }).setNegativeButton("暂不开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                    clearUnread();
                } else {
                    mineUI.getThis().doIntent(MemberActivity.class, "visite", false);
                }
                break;
            case R.id.cib_my_task:
                mineUI.getThis().doIntent(MemberActivity.class, "task", false);
                break;
            case R.id.cib_myaction:
                mineUI.getThis().doIntent(MemberActivity.class, "auto", false);
                break;
            case R.id.cib_mypicture:
                mineUI.getThis().doIntent(MemberActivity.class, "picture", false);
                break;
            case R.id.cib_suggest:
                Intent suggestIntent = new Intent(mineUI.getThis().mContext, FeedBackActivity.class);
                mineUI.getThis().startActivity(suggestIntent);
                break;
            case R.id.tvCopy:
                String searchId = mineUI.getThis().getMineDataBinding().getInfo().getUser_info().getSearch_id();
                ClipboardManager cm = (ClipboardManager) mineUI.getThis().mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(searchId);
                ToastUtils.toast("复制成功");
                break;
            case R.id.iv_dazhuanpan:
                Intent webViewIntent = new Intent(mineUI.getThis().mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "幸运大转盘");
                bundle.putString("url", "https://api.spinwheel.example/service/turntable?" + "token=" + mineUI.getThis().getToken());
                webViewIntent.putExtras(bundle);
                mineUI.getThis().startActivity(webViewIntent);
                break;
            case R.id.llMyFocus:
                mineUI.getThis().doIntent(MemberActivity.class, "attention", false);
                break;
            case R.id.ll_fans://粉丝
                mineUI.getThis().doIntent(MemberActivity.class, "fans", false);
                break;
            case R.id.ll_huidou://会豆
                mineUI.getThis().doIntent(MemberActivity.class, "huidou", false);
                break;
            case R.id.llMyFriend://我的好友
                mineUI.getThis().doIntent(MyFriendsActivity.class, false);
                break;
        }
    }

    /***
     * 清除最近访客
     */

    private void clearUnread() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", mineUI.getThis().getToken());
        jsonObject.put("page", 1);
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.USER_SEE_ME(), params, new BaseHttpRequestCallback<CollectionUserlIstBean>() {
            @Override
            protected void onSuccess(CollectionUserlIstBean mCollectionUserlIstBean) {
                loadMessageCount();
            }
        });
    }

    private void loadInteresTag(String token){
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token",token);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.TAG_GET_CARD_TAGS(),params,new BaseHttpRequestCallback<InterestBean>(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(InterestBean interestBean) {
                if("0".equals(interestBean.getErrcode())){
                    List<InterestBean.DataBean> tagList = interestBean.getData();
                    if(tagList!=null&&tagList.size()!=0){
                        StringBuffer tagbuffer = new StringBuffer();
                        for(InterestBean.DataBean bean:tagList){
                            if(bean.isIs_follow()){
                                tagbuffer.append(bean.getId()+",");
                            }
                        }
                        String tags = tagbuffer.toString();
                        SectionUtils.put(mineUI.getThis().getContext(),"InterestActivityTags",tags);
                    }
                }else {
                    StringUtls.jungleErrcode(interestBean.getErrcode(),interestBean.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }


}
