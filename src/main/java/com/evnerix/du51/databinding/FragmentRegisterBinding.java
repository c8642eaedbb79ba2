/*
 * Base binding for the register layout: it holds the layout's buttons, input fields and text view,
 * plus a bindable RegisterPresenter. The inflate and bind overloads load
 * R.layout.fragment_register through ViewDataBinding. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setMPresenter, and getMPresenter
 * returns the stored value.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

import com.evnerix.du51.business.userinfo.register.RegisterContract;

public abstract class FragmentRegisterBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnGetCode;
    public final android.widget.Button btnRegisterCommit;
    public final android.support.design.widget.TextInputEditText tivResetCode;
    public final android.support.design.widget.TextInputEditText tivResetPass;
    public final android.support.design.widget.TextInputEditText tivResetUsername;
    public final android.widget.TextView tvTiaokuan;
    @Bindable
    protected RegisterContract.RegisterPresenter mMPresenter;

    /**
     * Receives views the subclass already found, and the final fields fix them for the lifetime of
     * the binding.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnGetCode
        , android.widget.Button btnRegisterCommit
        , android.support.design.widget.TextInputEditText tivResetCode
        , android.support.design.widget.TextInputEditText tivResetPass
        , android.support.design.widget.TextInputEditText tivResetUsername
        , android.widget.TextView tvTiaokuan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnRegisterCommit = btnRegisterCommit;
        this.tivResetCode = tivResetCode;
        this.tivResetPass = tivResetPass;
        this.tivResetUsername = tivResetUsername;
        this.tvTiaokuan = tvTiaokuan;
    }
    public com.evnerix.du51.business.userinfo.register.RegisterContract.RegisterPresenter getMPresenter() {
        return mMPresenter;
    }

    public static FragmentRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentRegisterBinding)android.databinding.ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    public static FragmentRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root view.
        return (FragmentRegisterBinding)android.databinding.ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_register, null, false, bindingComponent);
    }
    public static FragmentRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBinding bind(android.view.View view, Object bindingComponent) {
        // For a view already inflated from fragment_register; the cast relies on that layout.
        return (FragmentRegisterBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_register);
    }
    /**
     * Abstract, so the presenter can only be set through a subclass, and getMPresenter returns
     * what it stored.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.userinfo.register.RegisterContract.RegisterPresenter MPresenter);

}
