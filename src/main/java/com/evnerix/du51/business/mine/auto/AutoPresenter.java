/*
 * Registers itself with the view when constructed; start has an empty body.
 */
package com.evnerix.du51.business.mine.auto;

public class AutoPresenter implements AutoContract.AutoPresenter{
    private AutoContract.AutoUI mUI;

    public AutoPresenter(AutoContract.AutoUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
