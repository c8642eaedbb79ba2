/*
 * Declares the typed binding for the item_lable layout, which has no views with ids and no
 * variables. The overloads without a component pass the default one on to those that take it, and
 * those inflate or bind R.layout.item_lable.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the item_lable layout: no views with ids and no variables.
 */
public abstract class ItemLableBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no view fields to assign, so only the base state is set up.
     */
    protected ItemLableBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemLableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes root and attachToRoot through to inflateInternal unchanged.
        return (ItemLableBinding)android.databinding.ViewDataBinding.<ItemLableBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable, root, attachToRoot, bindingComponent);
    }
    public static ItemLableBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller places the root view.
        return (ItemLableBinding)android.databinding.ViewDataBinding.<ItemLableBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable, null, false, bindingComponent);
    }
    public static ItemLableBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view inflated from item_lable.
        return (ItemLableBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.item_lable);
    }

}
