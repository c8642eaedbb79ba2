/*
 * Base type for the login layout's binding. It holds six views as public final fields and the
 * presenter in a protected bindable field. The presenter setter is abstract, so the concrete
 * binding decides how a new presenter is stored and applied, while getMPresenter reads the field
 * directly. Static inflate and bind methods create the binding from the login layout id, and
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

/**
 * Binding for the login form: account and password fields and the three sign-in icons; the
 * buttons are bound to the presenter.
 */
public abstract class FragmentLoginBinding extends android.databinding.ViewDataBinding {
    /**
     * The constructor sets the view fields once; they are final, so they always refer to the views
     * found at construction.
     */
    public final android.widget.ImageView aciv;
    public final android.widget.ImageView ivAuthQQ;
    public final android.widget.ImageView ivAuthWB;
    public final android.widget.ImageView ivAuthWX;
    public final android.support.design.widget.TextInputEditText tivAccount;
    public final android.support.design.widget.TextInputEditText tivPassword;
    @Bindable
    protected com.evnerix.du51.business.userinfo.login.LoginContract.Presenter mMPresenter;

    protected FragmentLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView aciv
        , android.widget.ImageView ivAuthQQ
        , android.widget.ImageView ivAuthWB
        , android.widget.ImageView ivAuthWX
        , android.support.design.widget.TextInputEditText tivAccount
        , android.support.design.widget.TextInputEditText tivPassword
    ) {
        // The parent is initialised first, then the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.aciv = aciv;
        this.ivAuthQQ = ivAuthQQ;
        this.ivAuthWB = ivAuthWB;
        this.ivAuthWX = ivAuthWX;
        this.tivAccount = tivAccount;
        this.tivPassword = tivPassword;
    }

    /**
     * The implementation stores the presenter, marks it dirty and schedules the rebind that
     * installs the click listeners.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.userinfo.login.LoginContract.Presenter mPresenter);
    /**
     * Returns the last presenter given to setMPresenter, or null if none has been set.
     */
    public com.evnerix.du51.business.userinfo.login.LoginContract.Presenter getMPresenter() {
        return mMPresenter;
    }

    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The new view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects the binding type ViewDataBinding builds.
        return (FragmentLoginBinding)android.databinding.ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the two-argument overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root has no container layout parameters yet.
        return (FragmentLoginBinding)android.databinding.ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(android.view.View view, Object bindingComponent) {
        // Attaches a binding to a view already inflated from the login layout.
        return (FragmentLoginBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_login);
    }

}
