/*
 * Pairs the password-reset presenter with its view. Each of the three presenter actions takes the
 * clicked View, and the view exposes its ResetPassFragment through getThis.
 */
package com.evnerix.du51.business.userinfo.pass;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface ResetContract {

	interface ResetPresenter extends BasePresenter {
		void getCode(View view);
		void getPass(View view);
		void commitPass(View view);

	}

	interface ResetUI extends BaseView<ResetPresenter> {
		ResetPassFragment getThis();

	}
}
