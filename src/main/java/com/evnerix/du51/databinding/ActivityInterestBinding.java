/*
 * Declares typed handles for a title bar and a QMUIFloatLayout in the activity_interest layout.
 * Both are final and set once in the protected constructor. The static inflate and bind overloads
 * produce the binding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated forms that call the ViewDataBinding helpers
 * with R.layout.activity_interest.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityInterestBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout qmuiFlowLayout;

    protected ActivityInterestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , com.qmuiteam.qmui.widget.QMUIFloatLayout qmuiFlowLayout
    ) {
        // The field count sizes the base class's observable tracking; the subclass here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.qmuiFlowLayout = qmuiFlowLayout;
    }

    public static ActivityInterestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInterestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether inflation also adds the root to the given parent; the
        // parent always supplies layout params when present.
        return (ActivityInterestBinding)android.databinding.ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_interest, root, attachToRoot, bindingComponent);
    }
    public static ActivityInterestBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInterestBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityInterestBinding)android.databinding.ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_interest, null, false, bindingComponent);
    }
    public static ActivityInterestBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInterestBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be the root of an activity_interest hierarchy, as the layout id picks the
        // binding class.
        return (ActivityInterestBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_interest);
    }

}
