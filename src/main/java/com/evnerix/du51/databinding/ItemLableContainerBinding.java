/*
 * Declares the typed binding for the item_lable_container layout, which has no views with ids and
 * no variables. The overloads without a component delegate with the default one, and those inflate
 * or bind R.layout.item_lable_container.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the item_lable_container layout: no views with ids and no variables.
 */
public abstract class ItemLableContainerBinding extends android.databinding.ViewDataBinding {

    /**
     * No view references are kept, so the constructor only forwards to the base class.
     */
    protected ItemLableContainerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemLableContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Builds the view tree from item_lable_container and attaches it to root if attachToRoot
        // is set.
        return (ItemLableContainerBinding)android.databinding.ViewDataBinding.<ItemLableContainerBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable_container, root, attachToRoot, bindingComponent);
    }
    public static ItemLableContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableContainerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Builds the view tree with no parent, and the caller is responsible for attaching it.
        return (ItemLableContainerBinding)android.databinding.ViewDataBinding.<ItemLableContainerBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable_container, null, false, bindingComponent);
    }
    public static ItemLableContainerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableContainerBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for the root of an item_lable_container view.
        return (ItemLableContainerBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.item_lable_container);
    }

}
