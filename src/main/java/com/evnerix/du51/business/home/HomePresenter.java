/*
 * Links itself to the home view by calling setPresenter in its constructor and creates a Gson
 * instance, while start and loadData have empty bodies.
 */
package com.evnerix.du51.business.home;

import com.google.gson.Gson;

public class HomePresenter implements HomeContract.HomePresenter {
    private Gson mGson;
    private HomeContract.HomeUI mUI;

    public HomePresenter(HomeContract.HomeUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
        this.mGson = new Gson();

    }

    @Override
    public void start() {

    }


    @Override
    public void loadData() {

    }
}
