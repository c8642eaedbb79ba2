/*
 * Contract for the comment list screen: the presenter fetches one page for a user id, and the view
 * returns its fragment and shows each page of beans.
 */
package com.evnerix.du51.business.mine.auto.minecomment;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.MineCommentListBean;

import java.util.List;

public interface MineCommentContract {

    interface MineCommentPresenter extends BasePresenter {
        void loadDataForPage(int page, String userId);
    }

    interface MineCommentUI extends BaseView<MineCommentPresenter> {
        MineCommentFragment getThis();
        void showData(List<MineCommentListBean.DataBean> data, int page);
    }

}
