package com.evnerix.du51.business.mine.visite;

import com.evnerix.du51.base.BaseFragment;

/**
 * The visitors view that VisitePresenter pairs with; it has no page of its own ("visite" in
 * MemberActivity shows ColectionFragment).
 */
public class VisitedFragment extends BaseFragment implements VisiteContract.VisiteUI {

    private VisiteContract.VisitePresenter mPresenter;

    @Override
    public void setPresenter(VisiteContract.VisitePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * No loading indicator is shown; the call does nothing.
     */
    @Override
    public void showLoadingView(boolean active) {

    }

    /**
     * Returns the concrete type so the presenter can reach fragment members.
     */
    @Override
    public VisitedFragment getThis() {
        return this;
    }
}
