/*
 * Stores the home presenter it is built with and exposes nothing else.
 */
package com.evnerix.du51.business.home;

public class HomeHandler {
    private HomeContract.HomePresenter mPresenter;

    public HomeHandler(HomeContract.HomePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }


}
