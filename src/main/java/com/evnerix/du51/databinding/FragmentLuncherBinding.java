/*
 * Base type for the guide pages layout's binding. It holds the pager, the two indicator images,
 * the skip text and the enter button as public final fields, and the presenter in a protected
 * bindable field. The presenter setter is abstract, so the concrete binding decides how a new
 * presenter is stored and applied, while getMPresenter reads the field directly. Static inflate
 * and bind methods create the binding from the layout id, and overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

/**
 * Binding for the guide pages: the pager, its two dots, skip, and the enter button bound to the
 * presenter.
 */
public abstract class FragmentLuncherBinding extends android.databinding.ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they always refer to the views
     * found when the binding was built.
     */
    public final android.widget.TextView btnInto;
    public final android.widget.ImageView ivFirst;
    public final android.widget.ImageView ivSecond;
    public final android.support.v4.view.ViewPager luncherViewpager;
    public final android.widget.TextView tvSkip;
    @Bindable
    protected com.evnerix.du51.business.luncher.LuncherContract.Presenter mMPresenter;

    protected FragmentLuncherBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btnInto
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , android.support.v4.view.ViewPager luncherViewpager
        , android.widget.TextView tvSkip
    ) {
        // The parent is initialised before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInto = btnInto;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.luncherViewpager = luncherViewpager;
        this.tvSkip = tvSkip;
    }

    /**
     * The concrete binding supplies this setter and decides which views react to a new presenter.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.luncher.LuncherContract.Presenter mPresenter);
    /**
     * Returns the last presenter set, or null before any call to setMPresenter.
     */
    public com.evnerix.du51.business.luncher.LuncherContract.Presenter getMPresenter() {
        return mMPresenter;
    }

    public static FragmentLuncherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The new view is added to root only when attachToRoot is true; otherwise root just
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLuncherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects the binding type ViewDataBinding builds.
        return (FragmentLuncherBinding)android.databinding.ViewDataBinding.<FragmentLuncherBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_luncher, root, attachToRoot, bindingComponent);
    }
    public static FragmentLuncherBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the two-argument overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLuncherBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters until it is placed in a
        // container.
        return (FragmentLuncherBinding)android.databinding.ViewDataBinding.<FragmentLuncherBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_luncher, null, false, bindingComponent);
    }
    public static FragmentLuncherBinding bind(android.view.View view) {
        // For a view already inflated from the guide pages layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLuncherBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id ties the existing view to this binding type.
        return (FragmentLuncherBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_luncher);
    }

}
