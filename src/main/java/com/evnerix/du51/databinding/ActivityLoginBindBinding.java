/*
 * Gives typed access to the activity_login_bind layout through static inflate and bind overloads.
 * Each overload picks a binding component, then hands R.layout.activity_login_bind to
 * ViewDataBinding and casts the result to this type. The short overloads use
 * DataBindingUtil.getDefaultComponent(), and the @Deprecated ones take the component from the
 * caller. The layout exposes no named child views, so the class declares no view fields.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityLoginBindBinding extends android.databinding.ViewDataBinding {

    protected ActivityLoginBindBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityLoginBindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ActivityLoginBindBinding)android.databinding.ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_login_bind, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBindBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false leave the returned root detached, so the caller must add it to a
        // container.
        return (ActivityLoginBindBinding)android.databinding.ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_login_bind, null, false, bindingComponent);
    }
    public static ActivityLoginBindBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBindBinding bind(android.view.View view, Object bindingComponent) {
        // No inflation happens here: the view must already be the root of an activity_login_bind
        // tree.
        return (ActivityLoginBindBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_login_bind);
    }

}
