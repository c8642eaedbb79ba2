/*
 * Contract for the post list screen: the presenter loads a page of posts for a user id, and the
 * view exposes its fragment and shows CircleListBean items per page.
 */
package com.evnerix.du51.business.mine.auto.minepost;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

public interface MinePostContract {

    interface MinePostPresenter extends BasePresenter {
        void loadDataForPage(int page, String userId);
    }

    interface MineUI extends BaseView<MinePostPresenter> {
        MinePostFragment getThis();
        void showData(List<CircleListBean.DataBean> data, int page);
    }

}
