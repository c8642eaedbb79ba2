package com.evnerix.du51.business.userinfo.bind;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.databinding.ActivityUnBindBinding;
import com.evnerix.du51.utils.PickImageColorUtil;

/**
 * 更换手机: shows the bound number, checks an SMS code sent to it, then opens BindActivity for the
 * new number.
 */
public class UnBindActivity extends BaseActivity implements BindContract.BindUI, View.OnClickListener {

    /**
     * Assigned by BindPresenter's constructor through setPresenter during onCreate.
     */
    private BindContract.Presenter mPresenter;
    /**
     * Null until onCreate has set the content view, so getUnBindBinding returns null before that.
     */
    private ActivityUnBindBinding unBindBinding;

    /**
     * BindPresenter casts the view to this class and reads the number and code fields from this
     * binding.
     */
    public ActivityUnBindBinding getUnBindBinding() {
        return unBindBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unBindBinding = DataBindingUtil.setContentView(this, R.layout.activity_un_bind);
        // Must come before the two mPresenter uses below; both would see null otherwise.
        new BindPresenter(this);
        unBindBinding.setMPresenter(mPresenter);
        unBindBinding.tlUnBind.setNavigationIcon(PickImageColorUtil.getDrawable(this, R.mipmap.icon_back, "#333333"));
        unBindBinding.tlUnBind.setNavigationOnClickListener(this);
        // Loads the number currently bound to the account named by the token.
        mPresenter.getBindPhone(getToken());
    }

    @Override
    public void setPresenter(BindContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Left empty: this screen shows no loading state.
     */
    @Override
    public void showLoadingView(boolean show) {

    }

    /**
     * Only the toolbar navigation is registered with this listener, so any click means go back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public UnBindActivity getThis() {
        return this;
    }
}
