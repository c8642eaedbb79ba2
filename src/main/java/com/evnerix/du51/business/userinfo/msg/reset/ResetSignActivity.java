/*
 * Lets the user edit a personal introduction passed in the "params" extra and saves it to the same
 * user-info endpoint as the nickname screen. A click on tvSaveReset trims and converts the text,
 * and saveintroduction PUTs it under the "introduction" key with the token and location. On
 * errcode 0 the sent value comes back under "sign" with result code 4, where the nickname screen
 * uses 2, and the activity finishes. Other codes go to StringUtls.jungleErrcode.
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
import com.evnerix.du51.databinding.ActivityResetSignBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;

public class ResetSignActivity extends BaseActivity implements View.OnClickListener {
	ActivityResetSignBinding signBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		signBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_sign);
		String params = getIntent().getStringExtra("params");
		signBinding.etResetSign.setText(params);
		// Moves the cursor to the end of the prefilled text. A missing "params" extra is null
		// here, and length() would throw.
		signBinding.etResetSign.setSelection(params.length());
		signBinding.tlBar.setNavigationOnClickListener(new View.OnClickListener() {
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
				// Trimming happens before conversion, so leading and trailing spaces never reach
				// the server or the returned "sign" extra.
				String strSign = StringUtls.stringToUtf8(signBinding.etResetSign.getText().toString().trim());
				saveintroduction(strSign);
				break;
		}

	}

	private void saveintroduction(final String sign) {
		String token = getToken();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("token", token);
		jsonObject.put("introduction", sign);
		jsonObject.put("lat", getLat());
		jsonObject.put("lng", getLon());


		RequestParams requestParams = new RequestParams();
		requestParams.applicationJson(jsonObject);

		HttpRequest.put(ApiConfig.updateUserInfo(), requestParams, new JsonHttpRequestCallback() {
			@Override
			protected void onSuccess(JSONObject response) {
				LogUtils.i("resetintroductionactivity ;" + response);
				String msg = response.getString("errmsg");
				int errcode = response.getIntValue("errcode");
				if (errcode == 0) {
					// Reuses the launching intent as result data, so the caller receives its own
					// extras back along with "sign".
					Intent intent = getIntent();
					intent.putExtra("sign", sign);
					setResult(4, intent);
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
