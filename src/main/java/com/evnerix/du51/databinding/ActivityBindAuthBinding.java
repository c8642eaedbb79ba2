/*
 * Exposes the activity_bind_auth layout as a typed binding that holds a Toolbar and three
 * ImageViews. Instances come only from the static inflate and bind overloads. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass this layout's resource id to ViewDataBinding. The concrete subclass
 * resolves the views and hands them to the protected constructor.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnerix.du51.R;

public abstract class ActivityBindAuthBinding extends ViewDataBinding {
    public final ImageView ivBindQQ;
    public final ImageView ivBindWB;
    public final ImageView ivBindWX;
    public final Toolbar tlBindAuth;

    /**
     * Stores the views in the order the subclass passes them, which differs from the slot order
     * the subclass uses to find them.
     */
    protected ActivityBindAuthBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBindQQ, ImageView ivBindWB, ImageView ivBindWX, Toolbar tlBindAuth) {
        super(bindingComponent, root, localFieldCount);
        this.ivBindQQ = ivBindQQ;
        this.ivBindWB = ivBindWB;
        this.ivBindWX = ivBindWX;
        this.tlBindAuth = tlBindAuth;
    }

    public static ActivityBindAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated tree becomes a child of root.
        return ViewDataBinding.<ActivityBindAuthBinding>inflateInternal(inflater, R.layout.activity_bind_auth, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAuthBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the views come back detached.
        return ViewDataBinding.<ActivityBindAuthBinding>inflateInternal(inflater, R.layout.activity_bind_auth, null, false, bindingComponent);
    }

    public static ActivityBindAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAuthBinding bind(View view, Object bindingComponent) {
        // The cast relies on the base bind targeting activity_bind_auth, the id passed here.
        return (ActivityBindAuthBinding)bind(bindingComponent, view, R.layout.activity_bind_auth);
    }
}
