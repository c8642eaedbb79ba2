/*
 * Links the phone bind and unbind screens to one presenter; getThis gives the presenter the
 * concrete activity, which it casts to reach that screen's fields.
 */
package com.evnerix.du51.business.userinfo.bind;

import android.view.View;

import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface BindContract {

    interface BindUI extends BaseView<Presenter> {
        BaseActivity getThis();
    }

    interface Presenter extends BasePresenter {
        void onViewClick(View view);
        void getBindPhone(String token);
    }
}
