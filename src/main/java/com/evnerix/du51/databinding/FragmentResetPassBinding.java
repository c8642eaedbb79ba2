/*
 * Declares the typed view holder for the fragment_reset_pass layout: two buttons and three text
 * inputs exposed as final fields, plus a bindable ResetContract.ResetPresenter that a subclass
 * stores through setMPresenter. The static inflate and bind methods hand inflation, or an existing
 * view, to ViewDataBinding with the fragment_reset_pass id and cast the result to this type. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.business.userinfo.pass.ResetContract;

public abstract class FragmentResetPassBinding extends android.databinding.ViewDataBinding {
    @Nullable
    @Bindable
    protected ResetContract.ResetPresenter mMPresenter;

    protected FragmentResetPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnGetCode
        , android.widget.Button btnResetCommit
        , android.support.design.widget.TextInputEditText tivResetCode
        , android.support.design.widget.TextInputEditText tivResetPass
        , android.support.design.widget.TextInputEditText tivResetUsername
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks; the subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnResetCommit = btnResetCommit;
        this.tivResetCode = tivResetCode;
        this.tivResetPass = tivResetPass;
        this.tivResetUsername = tivResetUsername;
    }

    /**
     * This is abstract so that the subclass can record the change in its dirty flags and request a
     * rebind, not just store the value.
     */
    public abstract void setMPresenter(@Nullable ResetContract.ResetPresenter MPresenter);

    @Nullable
    public ResetContract.ResetPresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through. With false the root only supplies layout
        // parameters; with true the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentResetPassBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_reset_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the new root view gets no layout
        // parameters from a container.
        return (FragmentResetPassBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_reset_pass, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentResetPassBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPassBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentResetPassBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_reset_pass);
    }

    /**
     * These view fields are final and non-null, assigned once in the constructor from the views
     * the subclass located.
     */
    @NonNull
    public final android.widget.Button btnGetCode;
    @NonNull
    public final android.widget.Button btnResetCommit;
    @NonNull
    public final android.support.design.widget.TextInputEditText tivResetCode;
    @NonNull
    public final android.support.design.widget.TextInputEditText tivResetPass;
    @NonNull
    public final android.support.design.widget.TextInputEditText tivResetUsername;
}
