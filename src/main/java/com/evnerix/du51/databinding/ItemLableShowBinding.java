/*
 * Abstract binding for the item_lable_show layout with one variable, the tag bean kept in mItem.
 * The subclass implements setItem and turns each change into a rebind, while getItem only reads
 * the field back. The static factories either inflate the layout, under a parent or detached, or
 * attach to a view already inflated from it. Those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

/**
 * Binding for one label chip of the profile, bound to its tag bean.
 */
public abstract class ItemLableShowBinding extends android.databinding.ViewDataBinding {
    /**
     * Written only by the subclass's setItem and may be null, which the subclass binds as no name.
     */
    @Bindable
    protected com.evnerix.du51.business.userinfo.msg.UserInfoModel.UserTagsBean mItem;

    protected ItemLableShowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.evnerix.du51.business.userinfo.msg.UserInfoModel.UserTagsBean item);
    public com.evnerix.du51.business.userinfo.msg.UserInfoModel.UserTagsBean getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static ItemLableShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemLableShowBinding)android.databinding.ViewDataBinding.<ItemLableShowBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable_show, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching; the caller places the view.
     */
    public static ItemLableShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableShowBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemLableShowBinding)android.databinding.ViewDataBinding.<ItemLableShowBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.item_lable_show, null, false, bindingComponent);
    }
    /**
     * Reuses a view already inflated from item_lable_show instead of inflating a new one.
     */
    public static ItemLableShowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLableShowBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemLableShowBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.item_lable_show);
    }

}
