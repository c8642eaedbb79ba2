/*
 * Pairs the certificate screen's view and presenter: the view exposes its CertificateFragment
 * through getThis, and the presenter receives its clicks.
 */
package com.evnerix.du51.business.userinfo.data.certificate;

import android.view.View;

import com.evnerix.du51.base.BasePresenter;
import com.evnerix.du51.base.BaseView;

public interface CertificateContract {
    interface CertifiUI extends BaseView<CertifiPresenter> {

        public CertificateFragment getThis();
    }


    interface CertifiPresenter extends BasePresenter {

        void handerClick(View v);

    }


}
