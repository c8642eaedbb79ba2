/*
 * Holds the certificate fragment's edit field and five text views, plus a presenter that
 * subclasses apply through setMPresenter. Static inflate and bind factories create the binding for
 * R.layout.fragment_certificate or attach it to an existing view, and the shorter overloads fill
 * in DataBindingUtil's default component. getMPresenter returns whatever the field last held,
 * which is null until a presenter is set.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentCertificateBinding extends android.databinding.ViewDataBinding {

    public final android.widget.EditText etEditSelt;
    public final android.widget.TextView tvChoiceHeight;
    public final android.widget.TextView tvChoiceLove;
    public final android.widget.TextView tvChoiceStatus;
    public final android.widget.TextView tvChoiceWeight;
    public final android.widget.TextView tvFinish;
    @Bindable
    protected com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter mMPresenter;

    /**
     * localFieldCount is passed through to the base class. The six views are stored exactly as the
     * subclass resolved them.
     */
    protected FragmentCertificateBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText etEditSelt
        , android.widget.TextView tvChoiceHeight
        , android.widget.TextView tvChoiceLove
        , android.widget.TextView tvChoiceStatus
        , android.widget.TextView tvChoiceWeight
        , android.widget.TextView tvFinish
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etEditSelt = etEditSelt;
        this.tvChoiceHeight = tvChoiceHeight;
        this.tvChoiceLove = tvChoiceLove;
        this.tvChoiceStatus = tvChoiceStatus;
        this.tvChoiceWeight = tvChoiceWeight;
        this.tvFinish = tvFinish;
    }

    public static FragmentCertificateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCertificateBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((FragmentCertificateBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_certificate, null, false, bindingComponent));
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    public static FragmentCertificateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCertificateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((FragmentCertificateBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_certificate, root, attachToRoot, bindingComponent));
    }
    /**
     * Attaches a binding to a view already inflated from fragment_certificate instead of inflating
     * a new one.
     */
    public static FragmentCertificateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCertificateBinding bind(View view, Object bindingComponent) {
        return (FragmentCertificateBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_certificate);
    }

    /**
     * The implementation stores the presenter, marks it dirty and schedules a rebind, so the click
     * listeners follow the new presenter.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter mPresenter);
    public com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter getMPresenter() {
        return mMPresenter;
    }
}
