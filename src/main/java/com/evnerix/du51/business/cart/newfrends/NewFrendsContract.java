/*
 * Defines the calls between the friend-request activity and its presenter: paged loading and
 * clearing the list.
 */
package com.evnerix.du51.business.cart.newfrends;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface NewFrendsContract {


    interface NewFrendView extends BaseView<NewFrendPresenter> {
        NewFrendsActivity getThis();
    }

    interface NewFrendPresenter extends BasePresenter{
        void loadDataByIndex(int index);

        void clearList();
    }
}
