/*
 * Pairs the visited screen's view, which exposes its fragment, with a presenter that adds nothing
 * beyond BasePresenter.
 */
package com.evnerix.du51.business.mine.visite;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface VisiteContract {
    interface VisiteUI extends BaseView<VisitePresenter> {
        VisitedFragment getThis();
    }

    interface VisitePresenter extends BasePresenter {}
}
