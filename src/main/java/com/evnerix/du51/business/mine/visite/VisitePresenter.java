/*
 * Presenter for the visited screen. Its constructor registers itself with the view, and start does
 * nothing.
 */
package com.evnerix.du51.business.mine.visite;

public class VisitePresenter implements VisiteContract.VisitePresenter {
    private VisiteContract.VisiteUI mUI;

    public VisitePresenter(VisiteContract.VisiteUI ui) {
        mUI = ui;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
