/*
 * Gives typed access to the views of the activity_reset_nick layout through three public final
 * fields. It also offers static factories that either inflate that layout or attach to a root view
 * already inflated from it. Each factory ends in a ViewDataBinding call that picks and builds the
 * concrete subclass. The overloads without a component argument only add DataBindingUtil's default
 * component first.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityResetNickBinding extends android.databinding.ViewDataBinding {
    public final android.widget.EditText etUserNike;
    public final android.support.v7.widget.Toolbar tlBar;
    public final android.widget.TextView tvSaveReset;

    /**
     * Subclasses pass the views they found in the tree, and the views are stored as given.
     * _localFieldCount is how many observable fields the subclass watches.
     */
    protected ActivityResetNickBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etUserNike
        , android.support.v7.widget.Toolbar tlBar
        , android.widget.TextView tvSaveReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserNike = etUserNike;
        this.tlBar = tlBar;
        this.tvSaveReset = tvSaveReset;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only lends layout
     * parameters to the new root view.
     */
    public static ActivityResetNickBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetNickBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityResetNickBinding)android.databinding.ViewDataBinding.<ActivityResetNickBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_reset_nick, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetNickBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetNickBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityResetNickBinding)android.databinding.ViewDataBinding.<ActivityResetNickBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_reset_nick, null, false, bindingComponent);
    }
    public static ActivityResetNickBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetNickBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityResetNickBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_reset_nick);
    }

}
