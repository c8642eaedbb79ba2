/*
 * Gives typed access to two views of the activity_fabulous layout, a title view and a
 * RecyclerView, with no bindable variables. Both fields are final and set once in the constructor.
 * inflate creates the layout and binds it; bind wraps a view already inflated from it. Each
 * overload without a binding component forwards the default one to its deprecated
 * explicit-component twin, and every path names the activity_fabulous layout id.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityFabulousBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final android.support.v7.widget.RecyclerView recycleView;

    /**
     * Parameters follow the alphabetical order of the field names; _localFieldCount goes to the
     * base class unchanged.
     */
    protected ActivityFabulousBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.support.v7.widget.RecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.recycleView = recycleView;
    }

    /**
     * attachToRoot false means root only lends layout parameters; the caller adds the returned
     * root view itself.
     */
    public static ActivityFabulousBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal is given the activity_fabulous layout id.
     */
    @Deprecated
    public static ActivityFabulousBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityFabulousBinding)android.databinding.ViewDataBinding.<ActivityFabulousBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_fabulous, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so no container layout parameters are applied and nothing is attached.
     */
    public static ActivityFabulousBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFabulousBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityFabulousBinding)android.databinding.ViewDataBinding.<ActivityFabulousBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_fabulous, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_fabulous layout.
     */
    public static ActivityFabulousBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant; the layout id is passed on so the base class picks the binding
     * for activity_fabulous.
     */
    @Deprecated
    public static ActivityFabulousBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityFabulousBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_fabulous);
    }

}
