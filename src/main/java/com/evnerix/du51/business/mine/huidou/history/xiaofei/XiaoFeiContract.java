/*
 * Defines a paged-list contract: the presenter loads a page by number, and the view receives that
 * page's rows, or null, with the same page number.
 */
package com.evnerix.du51.business.mine.huidou.history.xiaofei;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.OrderListBean;

import java.util.List;

public class XiaoFeiContract {

    interface XiaoFeiPresenter extends BasePresenter {
        void loadDataForPage(int page);
    }


    interface XiaoFeiUI extends BaseView<XiaoFeiPresenter> {

        XiaoFeiFragment getThis();

        void showData(List<OrderListBean.DataBean> list, int page);
    }

}
