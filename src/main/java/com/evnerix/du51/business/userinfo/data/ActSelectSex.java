/*
 * Lets a user pick a sex from options the server supplies and saves the choice to the profile.
 * onCreate wires the title bar and the next button, then calls getSexList, which fills the radio
 * group with one button per option and tags each button with that option's code. Pressing next
 * reads the tag of the checked button and passes it to saveSex. saveSex sends the code with the
 * token and location, and on errcode 0 moves on to EditUserMsgActivity.
 */
package com.evnerix.du51.business.userinfo.data;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.data.necessary.SexModel;
import com.evnerix.du51.databinding.ActSelectSexBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;

/**
 * 选择性别: a new account picks its sex once, then goes on to fill in its profile.
 */
public class ActSelectSex extends BaseActivity {

    private ActSelectSexBinding sexBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sexBinding = DataBindingUtil.setContentView(this, R.layout.act_select_sex);
        sexBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightImageClick(View v) {

            }
        });
        sexBinding.btnSexNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById then
                // finds no view, and the null check below stops with a toast.
                View checked = sexBinding.rgSex.findViewById(sexBinding.rgSex.getCheckedRadioButtonId());
                if (checked == null) {
                    ToastUtils.toast("请选择性别");
                    return;
                }
                // The tag holds the option's code set in getSexList, not its label; the cast
                // relies on that code being a String.
                saveSex((String) checked.getTag());
            }
        });
        getSexList();
    }

    /**
     * 获取性别
     */
    private void getSexList() {
        HttpRequest.get(ApiConfig.getSex(), new BaseHttpRequestCallback<SexModel>() {
            @Override
            protected void onSuccess(SexModel modelData) {
                if (modelData.getErrcode() == 0) {
                    if (modelData.getData() == null) {
                        return;
                    }
                    // Cleared first so a repeated load replaces the buttons rather than
                    // duplicating them; a null data list returns before this and leaves the old
                    // buttons in place.
                    sexBinding.rgSex.removeAllViews();
                    for (SexModel.DataBean dataBean : modelData.getData()) {
                        RadioButton radioButton = new RadioButton(ActSelectSex.this);
                        radioButton.setText(dataBean.getName());
                        // The code travels in the tag so the button's text can show the name while
                        // saveSex sends the code.
                        radioButton.setTag(dataBean.getCode());
                        // setPadding takes raw pixels, so this spacing does not scale with screen
                        // density.
                        radioButton.setPadding(0, 30, 0, 30);
                        sexBinding.rgSex.addView(radioButton);
                    }
                } else {
                    // A non-zero errcode goes with its message to StringUtls.jungleErrcode, and
                    // the radio group keeps its current buttons.
                    StringUtls.jungleErrcode(modelData.getErrcode(), modelData.getErrmsg());
                }
            }
        });
    }

    /**
     * 保存性别
     */
    private void saveSex(String sex) {
        // The body is JSON holding the token, the chosen sex code and the latitude and longitude
        // from BaseActivity, sent by PUT to the user info update endpoint.
        JSONObject params = new JSONObject();
        params.put("token", getToken());
        params.put("sex", sex);
        params.put("lat", getLat());
        params.put("lng", getLon());
        RequestParams requestParams = new RequestParams();
        requestParams.applicationJson(params);
        HttpRequest.put(ApiConfig.updateUserInfo(), requestParams, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("select sex ;" + jsonObject);
                // fastjson's getIntValue yields 0 when the key is missing, so a reply without
                // errcode counts as success here.
                int errcode = jsonObject.getIntValue("errcode");
                String errmsg = jsonObject.getString("errmsg");
                if (errcode == 0) {
                    doIntent(EditUserMsgActivity.class, true);
                } else {
                    StringUtls.jungleErrcode(errcode, errmsg);
                }
            }
        });
    }
}
