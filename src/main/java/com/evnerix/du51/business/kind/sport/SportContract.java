/*
 * Pairs the view, which shows a page of users and exposes its KindSportFragment, with the
 * presenter that loads a page using sex, tag, area, orientation and emotion filters.
 */
package com.evnerix.du51.business.kind.sport;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.kind.model.NormalListBean;

import java.util.List;

public interface SportContract {

    interface KindSportUI extends BaseView<KindSportPresenter> {
        void showData(List<NormalListBean.DataBean> dataBeans, int page);

        KindSportFragment getThis();
    }

    interface KindSportPresenter extends BasePresenter{
        void loadDataForPage(int page, String sex, String tag_ids, String area_id, String orientation, String emotion);
    }

}
