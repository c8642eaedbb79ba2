/*
 * Pairs a presenter that sends the check-code and register requests with a view that returns its
 * RegisterFragment, so the presenter can read the form fields through that fragment's binding.
 */
package com.evnerix.du51.business.userinfo.register;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

/**
 * This contract connects the register fragment to its presenter.
 */
public interface RegisterContract {

    interface RegisterPresenter extends BasePresenter {
        void getCheckCode(View view);

        void userRegister(View view);
    }

    interface RegisterUI extends BaseView<RegisterPresenter> {

        RegisterFragment getThis();
    }
}
