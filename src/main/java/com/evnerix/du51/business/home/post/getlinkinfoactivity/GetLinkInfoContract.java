/*
 * Couples the link screen to its presenter: the UI exposes its activity via getThis, and the
 * presenter offers sendPost and loadData.
 */
package com.evnerix.du51.business.home.post.getlinkinfoactivity;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface GetLinkInfoContract {
    public interface UI extends BaseView<Presenter> {
        public GetLinkInfoActivity getThis();
    }


    public interface Presenter extends BasePresenter {
        public void sendPost();
        public void loadData();
    }
}
