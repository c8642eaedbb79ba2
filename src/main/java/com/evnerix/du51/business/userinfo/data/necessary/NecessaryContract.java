/*
 * Pairs the required-data view and presenter: the presenter reaches NecessaryDataFragment through
 * getThis, and the fragment forwards clicks, photo requests and next-step actions to it.
 */
package com.evnerix.du51.business.userinfo.data.necessary;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface NecessaryContract {
    interface EditMsgUI extends BaseView<EditMsgPresenter> {
        public NecessaryDataFragment getThis();
    }


    interface EditMsgPresenter extends BasePresenter {

        void handleClick(View v);

        void getUserPic(View v);

        void editNext(View v);


    }


}
