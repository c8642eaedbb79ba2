package com.evnerix.du51.business.mine.me;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.MessageCount;

public interface MineContract {

    interface MineUI extends BaseView<Presenter> {

        MineFragment getThis();

        void showNoLogin(boolean isShow);

        void showMessageCount(MessageCount.DataBean bean);
    }

    interface Presenter extends BasePresenter {

        void loadMineInfo();

        void loadMessageCount();

        void handleIntent(View view);

    }
}
