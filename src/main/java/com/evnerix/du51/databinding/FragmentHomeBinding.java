/*
 * Exposes the fragment_home views (a skip TextView, two ImageViews, a TabLayout and a ViewPager)
 * together with a HomeHandler variable. The concrete class writes the handler through setMHandler,
 * and getMHandler reads the protected field back. The static inflate and bind methods load
 * fragment_home and return the binding the library builds for it.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

/**
 * Binding for the home tab host: top bar with the tab strip, the pager and the membership entry,
 * plus one bindable handler variable.
 */
public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView btnSkip;
    public final android.widget.ImageView ivInterest;
    public final android.widget.ImageView ivPost;
    public final android.support.design.widget.TabLayout tlSocial;
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    protected com.evnerix.du51.business.home.HomeHandler mMHandler;

    /**
     * Views arrive already cast; the local field count goes straight to ViewDataBinding.
     */
    protected FragmentHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btnSkip
        , android.widget.ImageView ivInterest
        , android.widget.ImageView ivPost
        , android.support.design.widget.TabLayout tlSocial
        , android.support.v4.view.ViewPager viewPager
    ) {
        // The fields are assigned after super returns, so they stay null while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.ivInterest = ivInterest;
        this.ivPost = ivPost;
        this.tlSocial = tlSocial;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so that the concrete class decides what a change does; the one shown only stores
     * the value.
     */
    public abstract void setMHandler(com.evnerix.du51.business.home.HomeHandler mHandler);
    /**
     * Returns null until setMHandler or setVariable has stored a handler.
     */
    public com.evnerix.du51.business.home.HomeHandler getMHandler() {
        return mMHandler;
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only supplies layout
     * parameters.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_home and casts the binding that the library builds.
        return (FragmentHomeBinding)android.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached root view.
        return (FragmentHomeBinding)android.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(android.view.View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be a fragment_home root, since the layout id picks the binding class.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_home);
    }

}
