package com.evnerix.du51.business.mine.set;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

/**
 * Contract of the settings page; every row of fragment_set is bound to handleIntent.
 */
public interface SetContract {

    interface SetUI extends BaseView<SetPresenter> {

        /**
         * Gives the presenter the fragment itself, for its context and page changes.
         */
        SetFragment getThis();
    }

    interface SetPresenter extends BasePresenter {

        /**
         * Receives the clicked row and dispatches on its view id.
         */
        void handleIntent(View view);
    }
}
