/*
 * Typed entry to the activity_about layout, which exposes no views with ids and no variables.
 * Every inflate and bind overload ends at activity_about, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityAboutBinding extends android.databinding.ViewDataBinding {

    protected ActivityAboutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // Only passes the component, root and field count upward, because there are no view fields
        // to keep.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAboutBinding)android.databinding.ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAboutBinding)android.databinding.ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_about, null, false, bindingComponent);
    }
    public static ActivityAboutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutBinding bind(android.view.View view, Object bindingComponent) {
        // The view must come from activity_about for the cast to hold.
        return (ActivityAboutBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_about);
    }

}
