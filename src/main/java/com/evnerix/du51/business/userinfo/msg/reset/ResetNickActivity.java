/*
 * Lets the user edit a nickname passed in the "params" extra and saves it to the user-info
 * endpoint. onCreate fills the edit text. A click on tvSaveReset trims and converts the text, and
 * saveNick sends it in a JSON PUT body together with the token and location. On errcode 0 the
 * activity returns the sent value under "nike" with result code 2 and finishes. Any other code
 * goes to StringUtls.jungleErrcode and the screen stays open.
 */
package com.evnerix.du51.business.userinfo.msg.reset;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityResetNickBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;

public class ResetNickActivity extends BaseActivity implements View.OnClickListener {
	ActivityResetNickBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_nick);
		String nike = getIntent().getStringExtra("params");
		mBinding.etUserNike.setText(nike);
		// Places the cursor after the existing text, for example after the sixth character of a
		// six-letter nickname. The launcher must supply "params", because a null extra would throw
		// on length().
		mBinding.etUserNike.setSelection(nike.length());
		mBinding.tlBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvSaveReset:
				// The text is trimmed before StringUtls.stringToUtf8, so "  Tom " is sent as the
				// converted form of "Tom". That converted value is also what gets returned to the
				// caller.
				String nick = StringUtls.stringToUtf8(mBinding.etUserNike.getText().toString().trim());
				saveNick(nick);
				break;
		}
	}

	private void saveNick(final String nike) {
		String token = getToken();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("token", token);
		jsonObject.put("nick_name", nike);

		jsonObject.put("lat", getLat());
		jsonObject.put("lng", getLon());


		RequestParams requestParams = new RequestParams();
		requestParams.applicationJson(jsonObject);

		HttpRequest.put(ApiConfig.updateUserInfo(), requestParams, new JsonHttpRequestCallback() {
			@Override
			protected void onSuccess(JSONObject response) {
				LogUtils.i("resetnickactivity ;" + response);
				String msg = response.getString("errmsg");
				int errcode = response.getIntValue("errcode");
				if (errcode == 0) {
					// Hands back the launching intent itself, so its original extras return
					// together with the new "nike" value.
					Intent intent = getIntent();
					intent.putExtra("nike", nike);
					setResult(2, intent);
					finish();

				} else {
					StringUtls.jungleErrcode(errcode, msg);
				}

			}

			@Override
			public void onFailure(int errorCode, String msg) {

			}
		});


	}

}
