/*
 * Pairs a presenter interface that adds nothing to BasePresenter with a view whose getThis returns
 * its HistoryFragment.
 */
package com.evnerix.du51.business.mine.huidou.history;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public class HistoryContract {

    interface HistoryPresenter extends BasePresenter {
    }

    public interface HistoryUI extends BaseView<HistoryPresenter> {

        HistoryFragment getThis();

    }

}
