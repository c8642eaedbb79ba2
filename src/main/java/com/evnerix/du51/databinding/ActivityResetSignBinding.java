/*
 * Holds the three views of the activity_reset_sign layout in public final fields and supplies
 * static inflate and bind factories for that layout. The factories delegate to ViewDataBinding,
 * which creates the concrete subclass. The plain overloads pass DataBindingUtil's default
 * component, and the overloads taking a component are marked deprecated.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityResetSignBinding extends android.databinding.ViewDataBinding {
    public final android.widget.EditText etResetSign;
    public final android.support.v7.widget.Toolbar tlBar;
    public final android.widget.TextView tvSaveReset;

    /**
     * Only called from a subclass, which must supply views already cast to these types. The fields
     * are assigned after the base constructor returns.
     */
    protected ActivityResetSignBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etResetSign
        , android.support.v7.widget.Toolbar tlBar
        , android.widget.TextView tvSaveReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etResetSign = etResetSign;
        this.tlBar = tlBar;
        this.tvSaveReset = tvSaveReset;
    }

    public static ActivityResetSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityResetSignBinding)android.databinding.ViewDataBinding.<ActivityResetSignBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_reset_sign, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetSignBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetSignBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root view carries no layout
        // parameters until a caller adds it to a container.
        return (ActivityResetSignBinding)android.databinding.ViewDataBinding.<ActivityResetSignBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_reset_sign, null, false, bindingComponent);
    }
    public static ActivityResetSignBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetSignBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be the root of an activity_reset_sign tree for the binding to be built.
        return (ActivityResetSignBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_reset_sign);
    }

}
