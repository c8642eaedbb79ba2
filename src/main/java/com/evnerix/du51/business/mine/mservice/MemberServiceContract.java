/*
 * Pairs the member service view, which exposes its fragment, with a presenter that adds nothing to
 * BasePresenter.
 */
package com.evnerix.du51.business.mine.mservice;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface MemberServiceContract {

    interface MServiceUI extends BaseView<MSPresenter> {
        MemberServiceFragment getThis();
    }

    interface MSPresenter extends BasePresenter {

    }
}
