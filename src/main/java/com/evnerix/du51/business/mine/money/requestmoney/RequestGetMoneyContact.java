/*
 * Pairs the cash-out screen and its presenter: the presenter submits the account and hot, and the
 * screen receives the result code and exposes itself for the token.
 */
package com.evnerix.du51.business.mine.money.requestmoney;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface RequestGetMoneyContact {
    interface Ui extends BaseView<Presenter> {
        void callbackState(int errorcode);
        RequestGetMoneyActivity getThis();
    }

    interface Presenter extends BasePresenter {
        void requestGetMoney(String account, long hot);
    }
}
