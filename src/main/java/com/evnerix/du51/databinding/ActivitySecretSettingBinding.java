/*
 * Base binding for activity_secret_setting, a layout with no views given ids. It exposes no view
 * fields and only forwards the constructor and the static inflate and bind factories. Each factory
 * reaches ViewDataBinding, and the plain ones supply DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

public abstract class ActivitySecretSettingBinding extends android.databinding.ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; _localFieldCount sizes the base class's table of observed
     * fields.
     */
    protected ActivitySecretSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or only takes layout
     * parameters from it.
     */
    public static ActivitySecretSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecretSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySecretSettingBinding)android.databinding.ViewDataBinding.<ActivitySecretSettingBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_secret_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySecretSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecretSettingBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container.
        return (ActivitySecretSettingBinding)android.databinding.ViewDataBinding.<ActivitySecretSettingBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_secret_setting, null, false, bindingComponent);
    }
    public static ActivitySecretSettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecretSettingBinding bind(android.view.View view, Object bindingComponent) {
        // The view passed in must be the root of this layout.
        return (ActivitySecretSettingBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_secret_setting);
    }

}
