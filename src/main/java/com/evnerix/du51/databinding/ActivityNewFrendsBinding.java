/*
 * Exposes the new-friends screen's views (an empty-state text, a list view, the toolbar and a
 * clear text) as public final fields assigned once in the constructor. The static inflate and bind
 * methods pass R.layout.activity_new_frends to ViewDataBinding and cast the result to this type.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). No bindable
 * variables exist.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityNewFrendsBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView isData;
    public final android.widget.ListView shiplistview;
    public final android.support.v7.widget.Toolbar tlNewFrends;
    public final android.widget.TextView tvClear;
    /**
     * Views arrive already cast by the subclass; this constructor only stores them, so their order
     * here must match the subclass's call.
     */
    protected ActivityNewFrendsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView isData
        , android.widget.ListView shiplistview
        , android.support.v7.widget.Toolbar tlNewFrends
        , android.widget.TextView tvClear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isData = isData;
        this.shiplistview = shiplistview;
        this.tlNewFrends = tlNewFrends;
        this.tvClear = tvClear;
    }
    public static ActivityNewFrendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewFrendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityNewFrendsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_new_frends, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewFrendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewFrendsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return (ActivityNewFrendsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_new_frends, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from activity_new_frends rather than inflating; the cast relies on
     * the view coming from that layout.
     */
    public static ActivityNewFrendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewFrendsBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityNewFrendsBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_new_frends);
    }
}
