/*
 * Typed holder for the fragment_set layout: a logout button and thirteen CusInfoBar rows as final
 * fields, plus a bindable SetContract.SetPresenter. The protected constructor receives views that
 * a subclass has already located and only stores them. setMPresenter is abstract so that the
 * subclass can track the change and rebind. The static inflate and bind methods delegate to
 * ViewDataBinding with the fragment_set layout id and cast the result to this type, using
 * DataBindingUtil's default component when none is passed.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.business.mine.set.SetContract;

public abstract class FragmentSetBinding extends android.databinding.ViewDataBinding {
    @Nullable
    @Bindable
    protected SetContract.SetPresenter mMPresenter;

    protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLoginOut
        , com.evnerix.du51.widget.CusInfoBar cibAboutUs
        , com.evnerix.du51.widget.CusInfoBar cibBindingPhone
        , com.evnerix.du51.widget.CusInfoBar cibBindingThired
        , com.evnerix.du51.widget.CusInfoBar cibChangeBinding
        , com.evnerix.du51.widget.CusInfoBar cibCheckNew
        , com.evnerix.du51.widget.CusInfoBar cibCleanCache
        , com.evnerix.du51.widget.CusInfoBar cibLookRule
        , com.evnerix.du51.widget.CusInfoBar cibMsgLing
        , com.evnerix.du51.widget.CusInfoBar cibMsgZhen
        , com.evnerix.du51.widget.CusInfoBar cibPrivateSet
        , com.evnerix.du51.widget.CusInfoBar cibResetPass
        , com.evnerix.du51.widget.CusInfoBar cibShareApp
        , com.evnerix.du51.widget.CusInfoBar cibSuggest
    ) {
        // Fields are assigned in parameter order, which differs from the slot order the subclass
        // reads. For example, cibAboutUs comes from slot 12 and cibBindingPhone from slot 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginOut = btnLoginOut;
        this.cibAboutUs = cibAboutUs;
        this.cibBindingPhone = cibBindingPhone;
        this.cibBindingThired = cibBindingThired;
        this.cibChangeBinding = cibChangeBinding;
        this.cibCheckNew = cibCheckNew;
        this.cibCleanCache = cibCleanCache;
        this.cibLookRule = cibLookRule;
        this.cibMsgLing = cibMsgLing;
        this.cibMsgZhen = cibMsgZhen;
        this.cibPrivateSet = cibPrivateSet;
        this.cibResetPass = cibResetPass;
        this.cibShareApp = cibShareApp;
        this.cibSuggest = cibSuggest;
    }

    /**
     * This is abstract; the subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setMPresenter(@Nullable SetContract.SetPresenter MPresenter);

    @Nullable
    public SetContract.SetPresenter getMPresenter() {
        // Returns the stored presenter even if the binding pass that uses it has not run yet.
        return mMPresenter;
    }

    @NonNull
    public static FragmentSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for fragment_set to this type.
        return (FragmentSetBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no container layout parameters are applied.
        return (FragmentSetBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_set, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSetBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentSetBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_set);
    }

    /**
     * Each view field below is public, final and non-null, filled once by the constructor and
     * never reassigned.
     */
    @NonNull
    public final android.widget.Button btnLoginOut;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibAboutUs;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibBindingPhone;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibBindingThired;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibChangeBinding;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibCheckNew;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibCleanCache;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibLookRule;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibMsgLing;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibMsgZhen;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibPrivateSet;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibResetPass;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibShareApp;
    @NonNull
    public final com.evnerix.du51.widget.CusInfoBar cibSuggest;
}
