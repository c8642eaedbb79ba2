/*
 * Pairs the post-composing screen with its presenter: the screen exposes its hosting activity and
 * a state hook, the presenter sends the post map.
 */
package com.evnerix.du51.business.home.post;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

import java.util.Map;

public interface PostContract {
    interface PostUI extends BaseView<Presenter>{
        void showRequestState(int state);
        PostActivity getThis();
    }

    interface Presenter extends BasePresenter{
        void loadData();
        void sendPost(Map<String, Object> map);
    }
}
