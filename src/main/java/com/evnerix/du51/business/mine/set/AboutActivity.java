/*
 * Shows a fixed layout through data binding and does nothing more.
 */
package com.evnerix.du51.business.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is dropped; no variable or view is set afterwards.
        DataBindingUtil.setContentView(this, R.layout.activity_about);
    }
}
