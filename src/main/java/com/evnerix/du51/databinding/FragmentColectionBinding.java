/*
 * Exposes the fragment_colection layout's TabLayout. Static inflate and bind factories create the
 * binding from a LayoutInflater or attach it to an existing view. The short overloads use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass this layout
 * id to inflateInternal or bind and cast the result to this type.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentColectionBinding extends android.databinding.ViewDataBinding {

    public final android.support.design.widget.TabLayout tabLayout;

    /**
     * localFieldCount is passed through to the base class. tabLayout is stored as resolved by the
     * subclass.
     */
    protected FragmentColectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }

    public static FragmentColectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentColectionBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((FragmentColectionBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_colection, null, false, bindingComponent));
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    public static FragmentColectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentColectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((FragmentColectionBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_colection, root, attachToRoot, bindingComponent));
    }
    /**
     * Attaches a binding to a view already inflated from fragment_colection instead of inflating a
     * new one.
     */
    public static FragmentColectionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentColectionBinding bind(View view, Object bindingComponent) {
        return (FragmentColectionBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_colection);
    }
}
