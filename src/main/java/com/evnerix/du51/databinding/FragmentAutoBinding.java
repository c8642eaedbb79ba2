/*
 * Exposes the fragment_auto layout's two image views, tab layout and view pager as public final
 * fields, which the subclass constructor sets once. All the static inflate and bind overloads
 * reach the data binding library with R.layout.fragment_auto. Those without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnerix.du51.R;

public abstract class FragmentAutoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInterest;
    @NonNull
    public final ImageView ivPost;
    @NonNull
    public final TabLayout tlSocial;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order is ivInterest, ivPost, tlSocial, viewPager, and the subclass must pass
     * its slots in exactly this order.
     */
    protected FragmentAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivInterest
        , android.widget.ImageView ivPost
        , android.support.design.widget.TabLayout tlSocial
        , android.support.v4.view.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInterest = ivInterest;
        this.ivPost = ivPost;
        this.tlSocial = tlSocial;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot go straight to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAutoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the view is created detached and the root element's XML layout
        // parameters are not applied.
        return (FragmentAutoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAutoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing fragment_auto view rather than inflating a new one.
        return (FragmentAutoBinding)bind(bindingComponent, view, R.layout.fragment_auto);
    }
}
