/*
 * Gives typed access to the activity_register_bind layout through static inflate and bind
 * overloads. Each overload resolves a binding component, DataBindingUtil's default unless the
 * @Deprecated form supplies one. It then calls ViewDataBinding with
 * R.layout.activity_register_bind and casts the result to this type. The layout exposes no named
 * child views, so the class declares no view fields.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityRegisterBindBinding extends android.databinding.ViewDataBinding {

    protected ActivityRegisterBindBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityRegisterBindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return (ActivityRegisterBindBinding)android.databinding.ViewDataBinding.<ActivityRegisterBindBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_register_bind, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBindBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false leave the returned root detached.
        return (ActivityRegisterBindBinding)android.databinding.ViewDataBinding.<ActivityRegisterBindBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_register_bind, null, false, bindingComponent);
    }
    public static ActivityRegisterBindBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBindBinding bind(android.view.View view, Object bindingComponent) {
        // Wraps an existing view rather than inflating one; the view must be the root of an
        // activity_register_bind tree.
        return (ActivityRegisterBindBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_register_bind);
    }

}
