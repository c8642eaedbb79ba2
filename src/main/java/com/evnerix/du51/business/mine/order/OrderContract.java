/*
 * Contract for the paged order list: the presenter loads a page by number and the view gets that
 * page's items back with the same number.
 */
package com.evnerix.du51.business.mine.order;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.OrderListBean;

import java.util.List;

public interface OrderContract {
    interface OrderUI extends BaseView<OrderPresenter> {
        MyOrderFragment getThis();

        /**
         * A null list means there is nothing to show for that page.
         */
        void showData(List<OrderListBean.DataBean> lists, int page);
    }

    interface OrderPresenter extends BasePresenter {

        void loadDataForPage(int page);

    }
}
