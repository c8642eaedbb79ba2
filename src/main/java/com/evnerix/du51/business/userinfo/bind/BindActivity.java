/*
 * Hosts the phone-binding form and gives its layout the presenter as the mPresenter variable. The
 * presenter's onViewClick casts getThis() to BindActivity to read the phone and code fields
 * through getPhoneBinding, which is why the binding is kept in a field and exposed.
 */
package com.evnerix.du51.business.userinfo.bind;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityBindPhoneBinding;

/**
 * 手机绑定界面
 */
public class BindActivity extends BaseActivity implements BindContract.BindUI ,View.OnClickListener{

    private BindContract.Presenter mPresenter;
    private ActivityBindPhoneBinding phoneBinding;
    public ActivityBindPhoneBinding getPhoneBinding() {
        return phoneBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        // The presenter's constructor calls setPresenter, so mPresenter is already set when it is
        // put into the binding.
        new BindPresenter(this);
        phoneBinding.setMPresenter(mPresenter);
        phoneBinding.tbBindToolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void setPresenter(BindContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean show) {

    }


    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public BindActivity getThis() {
        return this;
    }
}
