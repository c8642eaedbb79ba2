/*
 * Declares the two sides of the interest-tag screen: the view receives the loaded tags and save
 * outcomes, and the presenter loads tags and saves the selection either to the caller or to the
 * server.
 */
package com.evnerix.du51.business.home.interest;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.InterestBean;

import java.util.List;

public interface InterestContract {


    interface InterestUI extends BaseView<Presenter> {

        void showData(List<InterestBean.DataBean> dataBeans);

        /**
         * isLocal tells the view which save path completed.
         */
        void tagsSaveState(boolean isLocal, String tagsStr, String tagsNameStr);

        InterestActivity getThis();
    }

    interface Presenter extends BasePresenter {
        void saveTagsToLocal(List<String> tagsStrings, List<String> tagsNameStrings);

        void saveTagsToWeb(List<String> tagsStrings);
    }
}
