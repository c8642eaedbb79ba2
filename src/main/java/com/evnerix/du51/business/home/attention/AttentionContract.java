/*
 * The view shows one page of circle posts and hands back its fragment, while the presenter loads a
 * page chosen by number.
 */
package com.evnerix.du51.business.home.attention;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

public interface AttentionContract {
    interface AttentionUI extends BaseView<Presenter> {

        void showData(List<CircleListBean.DataBean> dataBeans, int page);

        AttentionFragment getThis();

    }

    interface Presenter extends BasePresenter {
        void loadDataForPage(int page);
    }
}
