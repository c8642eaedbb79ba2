/*
 * Declares the login view/presenter pair: the view exposes its concrete fragment through getThis,
 * and the presenter supplies the click handlers the layout binds to.
 */
package com.evnerix.du51.business.userinfo.login;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface LoginContract {

    interface LoginUI extends BaseView<Presenter> {
        LoginFragment getThis();
    }

    interface Presenter extends BasePresenter {
        void handleLogin(View v);
        void toResetPass(View v);
        void toRegister(View v);
        void onViewClick(View v);
    }
}
