/*
 * Gives typed access to the views of the activity_address_manager layout and to one bindable
 * handler variable. Callers get an instance from inflate, which inflates that layout and binds it,
 * or from bind, for a view already inflated from it. Both routes end in the base ViewDataBinding,
 * which returns the binding object for that layout id. The three view fields are set once in the
 * constructor and never reassigned, so they stay valid for the binding's lifetime.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

public abstract class ActivityAddressManagerBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnAddAddress;
    public final android.support.v7.widget.RecyclerView rvManagerAddress;
    public final android.support.v7.widget.Toolbar tbManagerToolbar;
    /**
     * Holds whatever setMHandler last stored; getMHandler reads it back and returns null until a
     * setter call has been made.
     */
    @Bindable
    protected com.evnerix.du51.business.userinfo.address.manager.ManagerHandler mMHandler;

    /**
     * Each view argument goes unchanged into its final field, in the alphabetical order of the
     * field names rather than the order of the views in the layout; _localFieldCount is forwarded
     * to the base class as is.
     */
    protected ActivityAddressManagerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnAddAddress
        , android.support.v7.widget.RecyclerView rvManagerAddress
        , android.support.v7.widget.Toolbar tbManagerToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.rvManagerAddress = rvManagerAddress;
        this.tbManagerToolbar = tbManagerToolbar;
    }

    public abstract void setMHandler(com.evnerix.du51.business.userinfo.address.manager.ManagerHandler mHandler);
    public com.evnerix.du51.business.userinfo.address.manager.ManagerHandler getMHandler() {
        return mMHandler;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters, and the inflated view is not added to it.
     */
    public static ActivityAddressManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAddressManagerBinding)android.databinding.ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_address_manager, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new root view gets no layout parameters from a container and
     * is attached nowhere.
     */
    public static ActivityAddressManagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressManagerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAddressManagerBinding)android.databinding.ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_address_manager, null, false, bindingComponent);
    }
    /**
     * The view should be the root of an activity_address_manager layout; the layout id is passed
     * on so the base class selects the binding for that layout.
     */
    public static ActivityAddressManagerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressManagerBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityAddressManagerBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_address_manager);
    }

}
