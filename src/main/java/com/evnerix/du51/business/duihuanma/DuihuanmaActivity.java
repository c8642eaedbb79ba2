/*
 * Lets the user redeem a code. The title bar's left button closes the screen, and the redeem
 * button posts the typed code with the session token as JSON. The reply is parsed into
 * DuihuanmaBean. An errcode of 0 shows a success toast and clears the field, any other errcode
 * goes to StringUtls.jungleErrcode, and a network failure toasts its message.
 */
package com.evnerix.du51.business.duihuanma;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityDuihuanmaBinding;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.widget.CusNewTitleView;

public class DuihuanmaActivity extends BaseActivity {

    ActivityDuihuanmaBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_duihuanma);
        mBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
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
        mBinding.btnDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field stops here with a prompt to enter the code, so no request is
                // sent. Text made only of spaces is not empty and is sent.
                if(TextUtils.isEmpty(mBinding.etDuihuanma.getText().toString())){
                    Toast.makeText(DuihuanmaActivity.this, "请输入兑换码", Toast.LENGTH_LONG).show();
                    return;
                }
                RequestParams params = new RequestParams();
                JSONObject jsonObject = new JSONObject();
                // getToken is inherited through BaseActivity. The code is read again from the
                // field, exactly as typed.
                jsonObject.put("token", getToken());
                jsonObject.put("code",mBinding.etDuihuanma.getText().toString());
                params.applicationJson(jsonObject);

                HttpRequest.post(ApiConfig.duihuanma(), params, new BaseHttpRequestCallback<DuihuanmaBean>(){
                    @Override
                    protected void onSuccess(DuihuanmaBean bean) {
                        super.onSuccess(bean);
                        // The string concatenation turns a null errcode into "null", so a reply
                        // without errcode takes the error branch instead of throwing.
                        if ("0".equals(""+bean.getErrcode())) {
                            Toast.makeText(DuihuanmaActivity.this, "兑换成功", Toast.LENGTH_LONG).show();
                            mBinding.etDuihuanma.setText("");
                        }else{
                            StringUtls.jungleErrcode(bean.getErrcode(), bean.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // The library's own failure handling runs first, then the message is shown
                        // as received.
                        super.onFailure(errorCode, msg);
                        Toast.makeText(DuihuanmaActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

    }
}
