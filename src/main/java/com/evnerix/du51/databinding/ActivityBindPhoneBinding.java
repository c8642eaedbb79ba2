/*
 * Typed binding for activity_bind_phone. It holds two Buttons, a Toolbar, two TextInputEditTexts
 * and one bindable variable, a BindContract.Presenter. The subclass implements setMPresenter,
 * which stores the presenter and triggers a rebind that routes both buttons' clicks to it;
 * getMPresenter just returns the stored field. Static inflate and bind overloads are the entry
 * points. The default-component forms forward to the deprecated ones, which pass this layout id to
 * ViewDataBinding.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.bind.BindContract;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final Button btnBindCommit;
    public final Button btnBindGetCode;
    public final Toolbar tbBindToolbar;
    public final TextInputEditText tivBindCode;
    public final TextInputEditText tivBindUsername;
    @Bindable
    protected BindContract.Presenter mMPresenter;

    protected ActivityBindPhoneBinding(Object bindingComponent, View root, int localFieldCount, Button btnBindCommit, Button btnBindGetCode, Toolbar tbBindToolbar, TextInputEditText tivBindCode, TextInputEditText tivBindUsername) {
        super(bindingComponent, root, localFieldCount);
        this.btnBindCommit = btnBindCommit;
        this.btnBindGetCode = btnBindGetCode;
        this.tbBindToolbar = tbBindToolbar;
        this.tivBindCode = tivBindCode;
        this.tivBindUsername = tivBindUsername;
    }

    /**
     * The subclass stores the value in mMPresenter and schedules a rebind; if the value is null,
     * the next rebind leaves neither button with a click listener.
     */
    public abstract void setMPresenter(BindContract.Presenter MPresenter);

    public BindContract.Presenter getMPresenter() {
        // Returns the stored presenter, which is null until setMPresenter is first called.
        return mMPresenter;
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching, so the views come back detached.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, bindingComponent);
    }

    public static ActivityBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(View view, Object bindingComponent) {
        // The cast holds because the base bind is given activity_bind_phone.
        return (ActivityBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_bind_phone);
    }
}
