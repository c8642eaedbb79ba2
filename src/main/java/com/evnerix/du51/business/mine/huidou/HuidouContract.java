/*
 * Declares the contract between the recharge screen and its presenter: the view shows the package
 * list data and exposes its fragment, and the presenter handles clicks and places and pays orders.
 */
package com.evnerix.du51.business.mine.huidou;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;
import com.evnerix.du51.business.mine.model.HuiDouListBean;

public interface HuidouContract {
	interface HuidouUI extends BaseView<HuidouPresenter> {

		void showData(HuiDouListBean.DataBean data);


		HuidouFragment getThis();

	}

	interface HuidouPresenter extends BasePresenter {

		void handleIntent(View view);

		void createOrderAndPay(String packageId, String orderType);
	}
}
