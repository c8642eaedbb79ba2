package com.evnerix.du51.business.mine.mservice;

import com.evnerix.du51.base.BaseFragment;

/**
 * The member-service view that MemberPresenter pairs with; it has no page of its own.
 */
public class MemberServiceFragment extends BaseFragment implements MemberServiceContract.MServiceUI {

    private MemberServiceContract.MSPresenter mPresenter;

    @Override
    public void setPresenter(MemberServiceContract.MSPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * No loading indicator is shown; the call is accepted and does nothing.
     */
    @Override
    public void showLoadingView(boolean active) {

    }

    /**
     * Returns the concrete type so the presenter can reach fragment members.
     */
    @Override
    public MemberServiceFragment getThis() {
        return this;
    }
}
