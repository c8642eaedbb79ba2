package com.evnerix.du51.business.cart;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

/**
 * Contract of the messages tab: the fragment shows the login cover or the conversation list and the
 * entries' unread counts, the presenter handles the clicks that fragment_msg binds to it.
 */
public interface MsgContract {

    interface MsgUI extends BaseView<Presenter> {

        MsgFragment getThis();

        void showNoLogin(boolean isShow);

        void showMessageNum(MsgNumModel.DataBean num);
    }

    interface Presenter extends BasePresenter {

        void onVeiwClick(View v);

        void loadMessageNum();
    }
}
