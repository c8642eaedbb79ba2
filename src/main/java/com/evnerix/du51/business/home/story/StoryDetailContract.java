/*
 * Defines the presenter and view pair for the story detail screen. The presenter fetches the users
 * who liked a card, pages of replies and the card itself, and it posts comments, replies and
 * reports. It pushes results back through the UI methods. getThis gives the presenter the
 * activity, which supplies its context and token.
 */
package com.evnerix.du51.business.home.story;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.StoryDetailFabulousBean;
import com.evnerix.du51.business.home.model.StoryDetailReplyBean;

import java.util.List;

public interface StoryDetailContract {

    interface UI extends BaseView<Presenter> {
        void showLookYouPeopleIcons(List<StoryDetailFabulousBean.DataBean> data);

        StoryDetailActivity getThis();

        /**
         * Receives one page of replies together with the page number that was requested.
         */
        void showData(List<StoryDetailReplyBean.DataBean> data,int page);

        void showCardInfo(CircleListBean.DataBean data);

    }

    @SuppressWarnings("unused")
    interface Presenter extends BasePresenter {


        void loadLookYouPeopleIcons(String id);

        void loadDataForPage(int page,String card_id);

        void envalueCard(String id, String content, String type, boolean isPraise);

        void replyEnvalueCard(String id, String content, String type, String s, boolean isPraise);

        void jubaoUser(String id);

        void loadCardInfo(String id);
    }


}
