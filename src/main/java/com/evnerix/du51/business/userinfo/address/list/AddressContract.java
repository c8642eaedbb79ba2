/*
 * Contract between the address list presenter and its screen: the presenter reacts to the manager
 * click, and the screen shows loaded data or an empty state, or opens the manager page.
 */
package com.evnerix.du51.business.userinfo.address.list;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.userinfo.address.AddressModel;

import java.util.List;

public interface AddressContract {
    interface Presenter extends BasePresenter {
        void onManagerClick();
    }

    interface AddressUI extends BaseView<Presenter> {
        void showEmptyView();

        void openManagerPage();

        void showData(List<AddressModel> AddressModelList);
    }
}
