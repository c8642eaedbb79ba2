/*
 * Hosts the login, reset-password and register screens as fragments in one container, switching by
 * hiding every existing fragment and then showing, or creating on first use, the chosen one. The
 * "page" extra picks the first screen (0 login, 1 reset, 2 register). The "from" extra changes
 * back-button handling and is passed to the reset fragment. Each switch also restyles the toolbar:
 * a white bar with a dark title for login, and an accent bar with a white title for the other two.
 * Each fragment gets its presenter once, when it is first created.
 */
package com.evnerix.du51.business.userinfo.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.pass.ResetPassFragment;
import com.evnerix.du51.business.userinfo.pass.ResetPassPresenter;
import com.evnerix.du51.business.userinfo.register.RegisterFragment;
import com.evnerix.du51.business.userinfo.register.RegisterPresenter;
import com.evnerix.du51.databinding.ActivityLoginBinding;
import com.evnerix.du51.utils.ActivityUtils;
import com.evnerix.du51.utils.PickImageColorUtil;
import com.evnerix.du51.utils.StackManager;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding loginBinding;
    /**
     * Index of the visible screen: 0 login, 1 reset password, 2 register. onBackPressed reads it
     * to choose between returning to login and finishing.
     */
    private int currentPage = 0;

    private LoginFragment loginFragment;
    private ResetPassFragment resetPassFragment;
    private RegisterFragment registerFragment;
    /**
     * Caller code from the "from" extra, -1 when it is absent. The values 100 and 101 override
     * back handling, and the value is handed to ResetPassFragment.newInstance.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        from = getIntent().getIntExtra("from", -1);
        currentPage = getIntent().getIntExtra("page", 0);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_f7835e));
        }

        loginBinding.loginToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A page value other than 0, 1 or 2 adds no fragment and leaves the content container
        // empty.
        if (currentPage == 0) {
            addLoginFragment();
        } else if (currentPage == 1) {
            addResetPassFragment();
        } else if (currentPage == 2) {
            addRegisterFragment();
        }


    }

    /**
     * Also reached from onBackPressed. Setting currentPage to 0 first means the next back press
     * finishes instead of coming here again.
     */
    public void addLoginFragment() {
        currentPage = 0;
        loginBinding.tvPageTitle.setText("\u767b\u5f55");
        loginBinding.tvPageTitle.setTextColor(Color.parseColor("#333333"));
        loginBinding.loginToolbar.setNavigationIcon(PickImageColorUtil.getDrawable(this, R.mipmap.icon_back, "#333333"));

        loginBinding.loginToolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        // Hides whatever is showing before the target is added or shown, so the previous screen
        // does not stay visible underneath.
        hideAllFragment();
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance(1, "");
            ActivityUtils.addFragment(getSupportFragmentManager(), loginFragment, R.id.login_content);
            // The presenter is not kept here. Its constructor calls setPresenter on the fragment,
            // which holds the only reference.
            LoginPresenter presenter = new LoginPresenter(this, loginFragment);
        } else {
            ActivityUtils.showFragment(getSupportFragmentManager(), loginFragment);
        }
    }

    /**
     * Reached from LoginPresenter.toResetPass through a cast of the fragment's activity.
     */
    public void addResetPassFragment() {
        currentPage = 1;
        loginBinding.tvPageTitle.setText("\u4fee\u6539\u5bc6\u7801");
        loginBinding.loginToolbar.setBackgroundColor(Color.parseColor("#f7835e"));
        loginBinding.tvPageTitle.setTextColor(Color.parseColor("#ffffff"));
        loginBinding.loginToolbar.setNavigationIcon(PickImageColorUtil.getDrawable(this, R.mipmap.icon_back, "#ffffff"));

        hideAllFragment();
        if (resetPassFragment == null) {
            // The caller code from the intent is forwarded so the reset screen knows where it was
            // opened from.
            resetPassFragment = ResetPassFragment.newInstance(from, "");
            ActivityUtils.addFragment(getSupportFragmentManager(), resetPassFragment, R.id.login_content);
            ResetPassPresenter presenter = new ResetPassPresenter(resetPassFragment);
        } else {
            ActivityUtils.showFragment(getSupportFragmentManager(), resetPassFragment);
        }
    }

    /**
     * Reached from LoginPresenter.toRegister when the one-tap flow was already completed or has
     * failed.
     */
    public void addRegisterFragment() {
        currentPage = 2;
        loginBinding.tvPageTitle.setText("\u6ce8\u518c");

        loginBinding.loginToolbar.setNavigationIcon(PickImageColorUtil.getDrawable(this, R.mipmap.icon_back, "#ffffff"));
        loginBinding.tvPageTitle.setTextColor(Color.parseColor("#ffffff"));

        loginBinding.loginToolbar.setBackgroundColor(Color.parseColor("#f7835e"));
        hideAllFragment();
        if (registerFragment == null) {
            registerFragment = RegisterFragment.newInstance("", "");
            ActivityUtils.addFragment(getSupportFragmentManager(), registerFragment, R.id.login_content);
            RegisterPresenter presenter = new RegisterPresenter(registerFragment);
        } else {
            ActivityUtils.showFragment(getSupportFragmentManager(), registerFragment);
        }
    }

    /**
     * Only fragments created so far are hidden. Before any exist, an empty transaction is
     * committed.
     */
    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (loginFragment != null) {
            fragmentTransaction.hide(loginFragment);
        }
        if (resetPassFragment != null) {
            fragmentTransaction.hide(resetPassFragment);
        }
        if (registerFragment != null) {
            fragmentTransaction.hide(registerFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // 100 clears the activity stack and ends the process, and 101 closes from any page.
        // Otherwise a non-login page goes back to login and the login page finishes. Example:
        // started with page=2 and no "from", the first back shows login and the second closes the
        // activity.
        if (from == 100) {
            StackManager.getStackManager().popAllActivitys();
            System.exit(0);
        } else if (from == 101) {
            finish();
        } else if (currentPage != 0) {
            addLoginFragment();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the third-party authorization started in
        // LoginPresenter.onViewClick can report back to its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
