/*
 * Declares the membership screen contract. The presenter loads the rule and package lists and
 * places and pays an order for a package id with a pay type. The view shows each list and exposes
 * its fragment.
 */
package com.evnerix.du51.business.mine.bemember;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.VipMenuListBean;
import com.evnerix.du51.business.mine.model.VipRuleListBean;

import java.util.List;

public interface BeMemberContract {
    interface BeMberPresenter extends BasePresenter {
        void loadBaseData();
        void createOrderAndPay(String packageId,String payType);

    }

    interface BeMemberUI extends BaseView<BeMberPresenter> {
        void showVipRootList(List<VipRuleListBean.DataBean> data);
        void showVipMenuList(List<VipMenuListBean.DataBean> data);

        BecomeMemberFragment getThis();

    }
}
