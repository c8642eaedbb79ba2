/*
 * Shows the activity_vip_service layout when created, and all other behavior comes from
 * BaseActivity.
 */
package com.evnerix.du51.business.home;

import android.os.Bundle;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;

public class VipServiceActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_service);
    }
}
