/*
 * Declares the typed binding for the item_lable_choiced layout, which has no views with ids and no
 * variables. The component-free inflate and bind overloads hand the default component to the
 * versions that take one, and those build from R.layout.item_lable_choiced.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the item_lable_choiced layout: no views with ids and no variables.
 */
public abstract class ItemLableChoicedBinding extends android.databinding.ViewDataBinding {

    /**
     * Only the base fields are set, because the layout exposes no named views.
     */
    protected ItemLableChoicedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemLableChoicedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableChoicedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout, with attaching decided by attachToRoot and root.
        return (ItemLableChoicedBinding)android.databinding.ViewDataBinding.<ItemLableChoicedBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable_choiced, root, attachToRoot, bindingComponent);
    }
    public static ItemLableChoicedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableChoicedBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The result is left detached, and the caller must add it to a parent.
        return (ItemLableChoicedBinding)android.databinding.ViewDataBinding.<ItemLableChoicedBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable_choiced, null, false, bindingComponent);
    }
    public static ItemLableChoicedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableChoicedBinding bind(android.view.View view, Object bindingComponent) {
        // Valid only for a view that came from item_lable_choiced.
        return (ItemLableChoicedBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.item_lable_choiced);
    }

}
