package com.evnerix.du51.business.home.recommend;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

/**
 * Contract for the paged recommendation feed.
 */
public interface RecommendContract {
    public interface RecommendUI extends BaseView<Presenter> {
        RecommendFragment getThis();

        /**
         * Replaces the list; used for page 1, and null means there is no data.
         */
        void showData(List<CircleListBean.DataBean> dataBeans);

        /**
         * Appends a page; null ends load-more, as the presenter passes when a later page fails.
         */
        void addData(List<CircleListBean.DataBean> dataBeans);
    }

    public interface Presenter extends BasePresenter {
        /**
         * Pages start at 1; page 1 replaces the list, and later pages append.
         */
        void loadDataForPage(int page);
    }
}
