/*
 * Declares the typed binding for the item_favo_pro layout: two named views, a bindable
 * FavProModel, and factories. Each inflate overload that takes no component passes the default
 * component on to the overload that does, and that one inflates R.layout.item_favo_pro. The bind
 * methods attach to a view that is already inflated. The subclass supplies setItem.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

/**
 * Binding for one favourite product row, bound to its FavProModel.
 */
public abstract class ItemFavoProBinding extends android.databinding.ViewDataBinding {
    public final android.widget.CheckBox cbProColection;
    public final android.widget.LinearLayout llFavItem;
    @Bindable
    protected com.evnerix.du51.business.colect.FavProModel mItem;

    protected ItemFavoProBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox cbProColection
        , android.widget.LinearLayout llFavItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProColection = cbProColection;
        this.llFavItem = llFavItem;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind.
     */
    public abstract void setItem(com.evnerix.du51.business.colect.FavProModel item);
    public com.evnerix.du51.business.colect.FavProModel getItem() {
        return mItem;
    }

    public static ItemFavoProBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoProBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes root and attachToRoot straight to inflateInternal, with this layout's resource
        // id.
        return (ItemFavoProBinding)android.databinding.ViewDataBinding.<ItemFavoProBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_favo_pro, root, attachToRoot, bindingComponent);
    }
    public static ItemFavoProBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoProBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ItemFavoProBinding)android.databinding.ViewDataBinding.<ItemFavoProBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_favo_pro, null, false, bindingComponent);
    }
    public static ItemFavoProBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoProBinding bind(android.view.View view, Object bindingComponent) {
        // The view must have been inflated from item_favo_pro for this cast to hold.
        return (ItemFavoProBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.item_favo_pro);
    }

}
