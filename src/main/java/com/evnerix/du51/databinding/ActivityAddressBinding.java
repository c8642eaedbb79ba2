/*
 * Typed access to the activity_address layout, namely its recycler list, toolbar and manager text
 * view, plus one AddressHandler variable. The handler is kept in mMHandler and read back through
 * getMHandler. It is set through the abstract setMHandler, so the concrete binding decides how a
 * new handler causes a rebind. The inflate and bind overloads all resolve to activity_address,
 * using the default component when none is given.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

public abstract class ActivityAddressBinding extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView rvAddressRecycle;
    public final android.support.v7.widget.Toolbar tbAddressToolbar;
    public final android.widget.TextView tvAddressManager;
    @Bindable
    protected com.evnerix.du51.business.userinfo.address.list.AddressHandler mMHandler;

    protected ActivityAddressBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvAddressRecycle
        , android.support.v7.widget.Toolbar tbAddressToolbar
        , android.widget.TextView tvAddressManager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAddressRecycle = rvAddressRecycle;
        this.tbAddressToolbar = tbAddressToolbar;
        this.tvAddressManager = tvAddressManager;
    }

    /**
     * Implementations must store the handler and schedule a rebind, so that the manager text view
     * gets its click listener.
     */
    public abstract void setMHandler(com.evnerix.du51.business.userinfo.address.list.AddressHandler mHandler);
    public com.evnerix.du51.business.userinfo.address.list.AddressHandler getMHandler() {
        return mMHandler;
    }

    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because activity_address maps to this binding type.
        return (ActivityAddressBinding)android.databinding.ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAddressBinding)android.databinding.ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_address, null, false, bindingComponent);
    }
    public static ActivityAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityAddressBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_address);
    }

}
