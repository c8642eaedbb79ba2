/*
 * Declares the contract for a paged post list: the presenter fetches one page by number, and the
 * view shows that page's rows and exposes its fragment.
 */
package com.evnerix.du51.business.mine.auto.minestar;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

public interface MineStarContract {
    interface CurrentPresenter extends BasePresenter{
        void loadDataForPage(int page);
    }

    interface UI extends BaseView<MineStarContract.CurrentPresenter> {
        void showData(List<CircleListBean.DataBean> data,int page);
        MineStarFragment getThis();
    }
}
