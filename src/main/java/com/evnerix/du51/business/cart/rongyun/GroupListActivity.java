/*
 * Displays the activity_group_list layout and does nothing else; it extends AppCompatActivity
 * directly, not BaseActivity.
 */
package com.evnerix.du51.business.cart.rongyun;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evnerix.du51.R;

public class GroupListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);

    }
}
