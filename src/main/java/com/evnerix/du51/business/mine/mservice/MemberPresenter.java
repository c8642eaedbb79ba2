/*
 * Presenter for the member service screen; it registers itself with its view and does nothing when
 * started.
 */
package com.evnerix.du51.business.mine.mservice;

public class MemberPresenter implements MemberServiceContract.MSPresenter {

    private MemberServiceContract.MServiceUI mUI;


    /**
     * Hands itself to the view through setPresenter, so the view holds its presenter as soon as
     * this is built.
     */
    public MemberPresenter(MemberServiceContract.MServiceUI mUI) {
        this.mUI = mUI;
        mUI.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
