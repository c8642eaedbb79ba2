/*
 * Typed entry points to the brand layout. The inflate overloads build a new view tree and its
 * binding, and the bind overloads attach a binding to a view already inflated from that layout.
 * Each overload without a component argument forwards to its sibling with DataBindingUtil's
 * default component. Every path then ends in inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the fragment_kind_brand layout: no views with ids and no variables.
 */
public abstract class FragmentKindBrandBinding extends android.databinding.ViewDataBinding {

    protected FragmentKindBrandBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // The local field count is how many observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentKindBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root. When it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentKindBrandBinding)android.databinding.ViewDataBinding.<FragmentKindBrandBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind_brand, root, attachToRoot, bindingComponent);
    }
    public static FragmentKindBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindBrandBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the new view is detached and gets no layout parameters from a
        // container.
        return (FragmentKindBrandBinding)android.databinding.ViewDataBinding.<FragmentKindBrandBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind_brand, null, false, bindingComponent);
    }
    public static FragmentKindBrandBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindBrandBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding type to create for this view.
        return (FragmentKindBrandBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_kind_brand);
    }

}
