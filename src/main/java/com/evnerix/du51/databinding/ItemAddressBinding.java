/*
 * Typed holder for the item_address layout: three text-view actions, the item container, and two
 * bindable variables, an AddressModel item and a Boolean manager flag. Subclasses supply the two
 * setters, which are abstract here, while the getters return the stored values unchanged. The
 * static inflate and bind methods pass the item_address layout id to ViewDataBinding and cast the
 * result, falling back to DataBindingUtil's default component when none is given.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.business.userinfo.address.AddressModel;

public abstract class ItemAddressBinding extends android.databinding.ViewDataBinding {

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSetDef
        , android.widget.TextView btnToDel
        , android.widget.TextView btnToEdit
        , android.widget.LinearLayout llAddressItem
    ) {
        // Only the views are stored here; no variable is set, so mItem and mIsManager start out
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetDef = btnSetDef;
        this.btnToDel = btnToDel;
        this.btnToEdit = btnToEdit;
        this.llAddressItem = llAddressItem;
    }
    @Bindable
    protected AddressModel mItem;

    /**
     * This is abstract, so the subclass decides how a new item is applied to the views.
     */
    public abstract void setItem(@Nullable AddressModel Item);

    @Nullable
    public AddressModel getItem() {
        return mItem;
    }



    @Nullable
    @Bindable
    protected Boolean mIsManager;

    public abstract void setIsManager(@Nullable Boolean IsManager);

    @Nullable
    public Boolean getIsManager() {
        return mIsManager;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands off to inflateInternal with the item_address id. attachToRoot decides whether the
        // new view is added to root.
        return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.item_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.item_address, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemAddressBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.item_address);
    }

    @NonNull
    public final android.widget.TextView btnSetDef;
    @NonNull
    public final android.widget.TextView btnToDel;
    @NonNull
    public final android.widget.TextView btnToEdit;
    /**
     * The row container, exposed alongside the three action views.
     */
    @NonNull
    public final android.widget.LinearLayout llAddressItem;
}
