/*
 * Pairs the blocked-user list screen with its loader: the presenter fetches a page by number, and
 * the view gets that page's users back with the same page number.
 */
package com.evnerix.du51.business.mine.blacklist;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.CommonUserListBean;

import java.util.List;

public interface BlackContract {
    interface BlackUI extends BaseView<BlackPresenter> {
        BlackListFragment getThis();

        void showData(List<CommonUserListBean.DataBean> dataBeans, int page);

    }

    interface BlackPresenter extends BasePresenter {

        void loadDataForPage(int page);

    }
}
