/*
 * Shows another user's profile, passed in the launching intent, and sends that user a greeting
 * message. onCreate binds the profile bean, fills up to two tag labels, sets the VIP and
 * verification badges, and wires the submit button. On submit, a non-empty message goes straight
 * to callUser if one of the 99, 520 or 1314 checkboxes is checked. With none checked,
 * checkAddFriendCount first asks the server how many attempts remain, then either offers a
 * membership upgrade or calls callUser with hot 0. callUser closes the screen only when the server
 * answers errcode "0".
 */
package com.evnerix.du51.business.cart.newfrends;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.OnRespListener;
import com.evnerix.du51.business.home.model.AddFriendCountBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.userinfo.model.AllUserInfoBean;
import com.evnerix.du51.databinding.ActivityWillAddBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;

public class WillAddActivity extends BaseActivity {


    /**
     * Set once in onCreate and read later by the click listeners to get the message text and
     * checkbox states.
     */
    private ActivityWillAddBinding addBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addBinding = DataBindingUtil.setContentView(this, R.layout.activity_will_add);
        // The launching intent must carry this bean under the key "userInfo"; everything below
        // dereferences it without a null check.
        final AllUserInfoBean.DataBean.UserInfoBean userInfo = (AllUserInfoBean.DataBean.UserInfoBean) getIntent().getExtras().getSerializable("userInfo");
        addBinding.setInfo(userInfo);
        // The catch handles the no-tag case: a null tag list or an empty one makes get(0) throw,
        // and the label is hidden and cleared instead of shown.
        try {
            addBinding.tvAddTag1.setVisibility(View.VISIBLE);
            addBinding.tvAddTag1.setText(userInfo.getUser_tags().get(0).getName());
        } catch (Exception e) {
            e.printStackTrace();
            addBinding.tvAddTag1.setVisibility(View.GONE);
            addBinding.tvAddTag1.setText("");
        }
        // Same pattern for the second tag. For a user with exactly one tag, get(1) throws, so
        // tvAddTag2 is hidden while tvAddTag1 shows the tag.
        try {
            addBinding.tvAddTag2.setVisibility(View.VISIBLE);
            addBinding.tvAddTag2.setText(userInfo.getUser_tags().get(1).getName());
        } catch (Exception e) {
            addBinding.tvAddTag2.setVisibility(View.GONE);
            addBinding.tvAddTag2.setText("");
        }

        ImageView ivVip = addBinding.ivVip;
        ImageView ivRecog = addBinding.ivRecog;

        int vip = userInfo.getVip();
        int is_true_name = userInfo.getIs_true_name();

        // Only code 1 shows the VIP badge; 2 and every other value hide it.
        if (1 == vip) {
            ivVip.setVisibility(View.VISIBLE);
        } else if (2 == vip) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        // As with vip, only 1 shows the verification badge and any other value hides it.
        if (1 == is_true_name) {
            ivRecog.setVisibility(View.VISIBLE);
        } else if (2 == is_true_name) {
            ivRecog.setVisibility(View.GONE);
        } else {
            ivRecog.setVisibility(View.GONE);
        }

        // The sex view is selected only when the sex code is 1; any other code leaves it
        // unselected.
        addBinding.tvAddSex.setSelected(userInfo.getSex().getCode() == 1);

        addBinding.tlAddFriends.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addBinding.tvAddSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a message made only of spaces counts as empty and is
                // rejected.
                final String msg = addBinding.etAddMsg.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.toast("说点什么吧！");
                } else {
                    // The checkboxes are read in order and each checked one overwrites hot, so the
                    // last checked one wins. For example, with cb99 and cb1314 both checked, hot
                    // ends as 1314.
                    int hot = 0;
                    if (addBinding.cb99.isChecked()) {
                        hot = 99;
                    }
                    if (addBinding.cb520.isChecked()) {
                        hot = 520;
                    }
                    if (addBinding.cb1314.isChecked()) {
                        hot = 1314;
                    }
                    // A nonzero hot skips the remaining-count check and sends the greeting at
                    // once.
                    if (hot != 0) {
                        callUser("" + userInfo.getUser_id(), msg, hot);
                    } else {

                        checkAddFriendCount(new OnRespListener<AddFriendCountBean.DataBean>() {
                            @Override
                            public void onSuccess(AddFriendCountBean.DataBean dataBean) {
                                // Zero or negative remaining times show the server's message with
                                // an upgrade option. Any positive count sends a plain greeting
                                // with hot 0.
                                if (dataBean.times < 1) {

                                    new AlertDialog.Builder(WillAddActivity.this)
                                            .setTitle("提示")
                                            .setMessage("" + dataBean.message)
                                            .setPositiveButton("升级会员", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    // The upgrade button opens MemberActivity through
                                                    // the base-class helper.
                                                    doIntent(MemberActivity.class, "service", false);
                                                }
                                            })
                                            .setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                                                // The negative button does nothing beyond the dialog
                                                // closing itself.
                                                public void onClick(DialogInterface dialog, int whichButton) {

                                                }
                                            })
                                            .show();
                                } else {
                                    callUser("" + userInfo.getUser_id(), msg, 0);
                                }
                            }

                            @Override
                            public void onFail(String errmsg) {
                                ToastUtils.toastError(errmsg);
                            }

                            @Override
                            public void onFinish() {

                            }
                        });


                    }
                }
            }
        });
    }

    /**
     * Posts only the token as JSON. The listener gets onSuccess with the data when errcode is "0"
     * and onFail on a transport failure. On any other errcode the listener gets neither call, and
     * the code goes to jungleErrcode.
     */
    private void checkAddFriendCount(final OnRespListener<AddFriendCountBean.DataBean> listener) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.FRIEND_CHECK_ADD_COUNT(), params, new BaseHttpRequestCallback<AddFriendCountBean>() {

            @Override
            protected void onSuccess(AddFriendCountBean responseInfo) {
                // errcode is compared as the string "0", so the bean is expected to hold it as
                // text.
                if ("0".equals(responseInfo.errcode)) {
                    listener.onSuccess(responseInfo.data);
                } else {
                    StringUtls.jungleErrcode(responseInfo.errcode, responseInfo.errmsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                listener.onFail(msg);
            }

        });
    }

    /**
     * Sends the greeting. The "hot" key is added only when hot is nonzero, so a plain greeting
     * omits it. user_id is sent as a string because callers prefix it with "".
     */
    public void callUser(String user_id, String content, int hot) {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        if (hot != 0) {
            jsonObject.put("hot", hot);
        }
        jsonObject.put("user_id", user_id);
        jsonObject.put("content", content);
        params.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.FRIEND_HELLO(), params, new BaseHttpRequestCallback<SuccessBean>() {

            @Override
            protected void onSuccess(SuccessBean responseInfo) {
                LogUtils.i(TAG, responseInfo.toString());
                if ("0".equals(responseInfo.getErrcode())) {
                    ToastUtils.toast("打招呼成功");
                    // The screen closes only on success; a server error leaves it open with the
                    // typed message still in place.
                    finish();
                } else {
                    StringUtls.jungleErrcode(responseInfo.getErrcode(), responseInfo.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A transport failure is only logged, with no toast, so the screen stays as it
                // was.
                LogUtils.i(TAG, errorCode + "---" + msg);
            }

        });
    }

}
