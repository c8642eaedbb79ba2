/*
 * Pairs a presenter that fetches banners, the category grid and a paged post list with a view that
 * renders each result. The view also returns its fragment, which the presenter uses for context,
 * token and topic tags.
 */
package com.evnerix.du51.business.home.circle;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleBannerBean;
import com.evnerix.du51.business.home.model.CircleEightCircleBean;
import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

public interface CircleContract {
    interface Presenter extends BasePresenter{
        void handleIntent(View view);

        void loadBannerData();

        /**
         * list_type is the id of the tab view that picks the list, and page counts from 1.
         */
        void loadSaySayList(int list_type, int page);

        void loadeightCircleData();
    }
    /**
     * Each show method receives the data of one successful presenter request.
     */
    interface CircleUI extends BaseView<Presenter>{
        CircleFragment getThis();

        void showData(List<CircleListBean.DataBean> saySayBeans, int type_list, int page);

        void showBannerData(List<CircleBannerBean.DataBean> bannerBeans);

        void showEightCircleData(List<CircleEightCircleBean.DataBean> categoryList);
    }
}
