/*
 * Pairs the money screen's view and presenter: the presenter loads the data, and the view receives
 * it and exposes its fragment so the token can be read.
 */
package com.evnerix.du51.business.mine.money;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.GetMoneyBean;

public interface MoneyContract {
    interface MoneyUI extends BaseView<MoneyPresenter> {


        void showData(GetMoneyBean.DataBean dataBean);
        GetMoneyFragment getThis();
    }


    interface MoneyPresenter extends BasePresenter {
        void loadData();
    }
}
