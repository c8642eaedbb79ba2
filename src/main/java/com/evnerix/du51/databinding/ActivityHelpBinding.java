/*
 * Declares a binding for the activity_help layout with no view fields, so only the root held by
 * ViewDataBinding is reachable. Static inflate and bind overloads build it. The ones without a
 * component argument supply DataBindingUtil.getDefaultComponent() to deprecated forms that name
 * R.layout.activity_help.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityHelpBinding extends android.databinding.ViewDataBinding {

    protected ActivityHelpBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated root to the parent during inflation; false uses the
        // parent only to build layout params.
        return (ActivityHelpBinding)android.databinding.ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityHelpBinding)android.databinding.ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_help, null, false, bindingComponent);
    }
    public static ActivityHelpBinding bind(android.view.View view) {
        // Reads the default component at call time; the view must be the root of an activity_help
        // hierarchy.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityHelpBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_help);
    }

}
