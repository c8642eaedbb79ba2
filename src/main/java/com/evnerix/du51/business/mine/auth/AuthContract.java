/*
 * Declares the view and presenter pair for the verification screen: the presenter fetches and
 * submits the record, and the view shows it.
 */
package com.evnerix.du51.business.mine.auth;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.AuthBean;

public interface AuthContract {

    interface AuthUI extends BaseView<AuthPresenter>{

        void showAuthInfo(AuthBean.DataBean data);

        /**
         * Gives the presenter the fragment, whose token it sends with each request.
         */
        AuthFragment getThis();

        void showData();
    }

    interface AuthPresenter extends BasePresenter{
        void uploadAuthInfo(String username, String id, String[] strings);
        void getAuthInfo();
    }
}
