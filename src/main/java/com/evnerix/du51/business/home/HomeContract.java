/*
 * Pairs the home view type with a home presenter that adds a loadData method.
 */
package com.evnerix.du51.business.home;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface HomeContract {
    interface HomeUI extends BaseView<HomePresenter> {

    }

    interface HomePresenter extends BasePresenter {
        public void loadData();
    }
}
