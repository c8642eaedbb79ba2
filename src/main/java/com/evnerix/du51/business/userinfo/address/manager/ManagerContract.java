/*
 * Pairs the address-list screen with its presenter: the presenter issues list, delete and
 * set-default requests and reports each outcome through one of the UI methods.
 */
package com.evnerix.du51.business.userinfo.address.manager;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.userinfo.address.AddressModel;

import java.util.List;

public interface ManagerContract {


    interface ManagerUI extends BaseView<Presenter> {
        void showData(List<AddressModel> models);
        void showEmptyView();
        void delSuccess(AddressModel model);
        void defSuccess(AddressModel model);
    }

    interface Presenter extends BasePresenter {
        void delAddress(AddressModel model);
        void setDefAddress(AddressModel mode);
    }
}
