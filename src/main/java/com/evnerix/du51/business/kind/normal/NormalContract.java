/*
 * Pairs the nearby-list presenter, which loads a page for a sex filter, with the view that shows
 * each page and exposes its KindCommFragment for context, binding and credentials.
 */
package com.evnerix.du51.business.kind.normal;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.kind.model.NormalListBean;

import java.util.List;

public interface NormalContract {

    interface NormalKindPresenter extends BasePresenter {
        void loadDataForPage(int page, String sex);
    }

    interface NormalUI extends BaseView<NormalKindPresenter> {
        void showData(List<NormalListBean.DataBean> dataBeans, int page);

        KindCommFragment getThis();
    }
}
