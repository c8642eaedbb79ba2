/*
 * Wraps the presenter so the layout can bind click handling to onClickView, which receives the
 * clicked view.
 */
package com.evnerix.du51.business.userinfo.address.manager;

import android.view.View;

public class ManagerHandler {
    private ManagerContract.Presenter mPresenter;

    public ManagerHandler(ManagerContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void onClickView (View view){
        view.getId();
    }
}
