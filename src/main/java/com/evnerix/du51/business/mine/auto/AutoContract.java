/*
 * Pairs a view, which hands back its fragment, with a presenter that adds nothing to
 * BasePresenter.
 */
package com.evnerix.du51.business.mine.auto;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface AutoContract {

    interface AutoUI extends BaseView<AutoPresenter>{

        AutoFragment getThis();
    }

    interface AutoPresenter extends BasePresenter{
    }
}
