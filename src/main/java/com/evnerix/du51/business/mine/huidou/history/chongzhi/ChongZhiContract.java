/*
 * Defines a paged-list contract: the presenter loads one page by number, and the view gets that
 * page's rows, or null, along with the same page number.
 */
package com.evnerix.du51.business.mine.huidou.history.chongzhi;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.OrderListBean;

import java.util.List;

public class ChongZhiContract {

    interface ChongZhiPresenter extends BasePresenter {
        void loadDataForPage(int page);
    }


    interface ChongZhiUI extends BaseView<ChongZhiPresenter> {

        ChongZhiFragment getThis();

        void showData(List<OrderListBean.DataBean> list, int page);
    }

}
