// Stand-in for Geetest OneLogin's OneLoginActivity (the operator auth page; service not served
// here): a plain Activity. It opens only after a pre-token, which no operator grants here.
package com.geetest.onelogin.activity;

import android.app.Activity;
import android.os.Bundle;

import com.geetest.onelogin.utils.AuthPageHolder;

public class OneLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthPageHolder.getInstance().setAuthPage(this);
    }

    @Override
    protected void onDestroy() {
        AuthPageHolder.getInstance().clearAuthPage(this);
        super.onDestroy();
    }

    public void dismiss() {
        finish();
    }
}
