/*
 * Hosts a two-step profile form in one container. NecessaryDataFragment comes first, and
 * CertificateFragment replaces it when addCertiDataFragment is called after the basic data is
 * saved. Each fragment gets a newly built presenter here, and the presenter objects are not stored
 * by the activity.
 */
package com.evnerix.du51.business.userinfo.data;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.userinfo.data.certificate.CertifiDataPresenter;
import com.evnerix.du51.business.userinfo.data.certificate.CertificateFragment;
import com.evnerix.du51.business.userinfo.data.necessary.NecessaryDataFragment;
import com.evnerix.du51.business.userinfo.data.necessary.NecessaryPresenter;
import com.evnerix.du51.databinding.ActivityEditUserMsgBinding;
import com.evnerix.du51.utils.ActivityUtils;
import com.evnerix.du51.widget.CusNewTitleView;

/**
 * 完善资料: the basic data first, then (after it is saved) the other data.
 */
public class EditUserMsgActivity extends BaseActivity {

    private ActivityEditUserMsgBinding editUserMsgBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editUserMsgBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_msg);
        editUserMsgBinding.cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightImageClick(View v) {

            }
        });

        // After a recreation the fragment manager already holds whichever step was showing, so it
        // is looked up here instead of adding a second fragment on top.
        Object current = getSupportFragmentManager().findFragmentById(R.id.fl_edit_user_msg);
        if (current instanceof CertificateFragment) {
            // A restored second step only needs a new presenter, and returning here keeps the
            // first step from being added again.
            new CertifiDataPresenter((CertificateFragment) current);
            return;
        }
        NecessaryDataFragment necessaryDataFragment;
        if (current instanceof NecessaryDataFragment) {
            necessaryDataFragment = (NecessaryDataFragment) current;
        } else {
            // Nothing was restored, so the first step is created and added to the container.
            necessaryDataFragment = NecessaryDataFragment.newInstance("", "");
            ActivityUtils.addFragment(getSupportFragmentManager(), necessaryDataFragment, R.id.fl_edit_user_msg);
        }
        new NecessaryPresenter(necessaryDataFragment);
    }

    /**
     * Called by NecessaryPresenter once the basic data is saved.
     */
    public void addCertiDataFragment() {
        CertificateFragment certificateFragment = CertificateFragment.newInstance("", "");
        // replace is not added to the back stack, so the back button leaves the activity instead
        // of returning to the first step.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_edit_user_msg, certificateFragment).commit();
        // The presenter is built right after commit; commit runs later, before the fragment's view
        // exists, which is why CertificateFragment can hand the presenter to its layout in
        // onCreateView.
        new CertifiDataPresenter(certificateFragment);
    }
}
