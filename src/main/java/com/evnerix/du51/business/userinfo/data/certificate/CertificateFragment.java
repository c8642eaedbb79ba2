/*
 * Shows the second profile step through a data-bound layout and exposes that binding through
 * getCerBinding. The presenter comes in through setPresenter and is handed to the layout in
 * onCreateView. It must therefore be set before the view is created, or the layout is bound to
 * null.
 */
package com.evnerix.du51.business.userinfo.data.certificate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.databinding.FragmentCertificateBinding;

/**
 * Second step of the profile wizard: height, weight, orientation, emotion and a self introduction.
 */
public class CertificateFragment extends BaseFragment implements CertificateContract.CertifiUI {

    private FragmentCertificateBinding cerBinding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private CertificateContract.CertifiPresenter mPresenter;

    /**
     * Null until onCreateView has run, so callers must not use it earlier.
     */
    public FragmentCertificateBinding getCerBinding() {
        return cerBinding;
    }

    public CertificateFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments go into the fragment's Bundle, so they survive recreation and are read back
     * in onCreate.
     */
    public static CertificateFragment newInstance(String param1, String param2) {
        CertificateFragment fragment = new CertificateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate, container, false);
        // The layout takes whichever presenter is set at this moment; a later setPresenter call
        // does not update the binding.
        cerBinding.setMPresenter(mPresenter);
        return cerBinding.getRoot();
    }

    @Override
    public void showLoadingView(boolean flag) {

    }

    @Override
    public void setPresenter(CertificateContract.CertifiPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Returns the concrete fragment to code that holds only the CertifiUI type.
     */
    @Override
    public CertificateFragment getThis() {
        return this;
    }
}
