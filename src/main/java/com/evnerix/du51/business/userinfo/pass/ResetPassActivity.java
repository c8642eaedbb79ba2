/*
 * Shows the password-reset screen by inflating the activity_reset_pass layout and does nothing
 * else.
 */
package com.evnerix.du51.business.userinfo.pass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evnerix.du51.R;

public class ResetPassActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
    }
}
