/*
 * Declares a binding for the activity_group_list layout that exposes no view fields, only the root
 * kept by ViewDataBinding. The static inflate and bind overloads create it. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which use
 * R.layout.activity_group_list.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityGroupListBinding extends android.databinding.ViewDataBinding {

    protected ActivityGroupListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        // With no ID'd views, the constructor takes only the component, the root and the field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityGroupListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityGroupListBinding)android.databinding.ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_group_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityGroupListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a root that the caller must add to a
        // container itself.
        return (ActivityGroupListBinding)android.databinding.ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_group_list, null, false, bindingComponent);
    }
    public static ActivityGroupListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupListBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view already inflated from activity_group_list rather than inflating a new one.
        return (ActivityGroupListBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_group_list);
    }

}
