/*
 * Defines how a user-list screen and its loader talk. The presenter fetches numbered pages of
 * several lists. The view receives user rows through showData and circle posts through
 * showCircleData, each with the page number that was requested, so it can tell the first page from
 * later ones.
 */
package com.evnerix.du51.business.mine.colection;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.mine.model.CollectionUserlIstBean;

import java.util.List;

public interface ColectContract {
    interface ColectUI extends BaseView<ColectPresenter> {
        ColectionFragment getThis();

        void showData(List<CollectionUserlIstBean.DataBean> dataBeans, int page);

        void showCircleData(List<CircleListBean.DataBean> list, int page);
    }

    interface ColectPresenter extends BasePresenter {

        void loadDataForPage(int page);

        void loadLookMeDataForPage(int page);

        void loadAttentionOrFunsDataForPage(int page, String type,String userId);

        void attentionUserById(String userid, boolean aBoolean);
    }
}
