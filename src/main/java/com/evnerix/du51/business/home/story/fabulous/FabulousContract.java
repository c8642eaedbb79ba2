/*
 * Defines the presenter and view pair behind the avatar grid screen. The presenter loads either
 * the users who liked a card or a circle's followers, and the UI receives them as
 * CircleDetailInfoAttentionBean rows.
 */
package com.evnerix.du51.business.home.story.fabulous;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleDetailInfoAttentionBean;
import com.evnerix.du51.business.home.model.StoryDetailFabulousBean;

import java.util.List;

public interface FabulousContract {

    interface UI extends BaseView<Presenter> {
        void showData(List<StoryDetailFabulousBean.DataBean> data);

        void showLookYouPeopleIcons(List<CircleDetailInfoAttentionBean.DataBean> list);

        void showAttentionCircleIcons(List<CircleDetailInfoAttentionBean.DataBean> list);



        /**
         * Hands the presenter the activity, which provides the token and serves as the dialog
         * context.
         */
        FabulousActivity getThis();
    }

    interface Presenter extends BasePresenter {
        void loadLookYouPeopleIcons(String id);

        void loadDataForPage(int pos);

        void loadAttentionCircleIcons(String circle_id);
    }

}
