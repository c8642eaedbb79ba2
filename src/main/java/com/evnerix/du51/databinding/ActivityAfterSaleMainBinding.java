/*
 * Wraps the activity_after_sale_main layout in a typed object whose only view field is a
 * RecyclerView. Callers get instances only through the static inflate and bind overloads. The
 * forms without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated forms, which pass this layout's resource id to ViewDataBinding. The concrete subclass
 * finds the view and passes it to the protected constructor.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnerix.du51.R;

public abstract class ActivityAfterSaleMainBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the slot the subclass resolves for main_view, and never
     * reassigned.
     */
    public final RecyclerView mainView;

    protected ActivityAfterSaleMainBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView mainView) {
        super(bindingComponent, root, localFieldCount);
        this.mainView = mainView;
    }

    /**
     * attachToRoot decides whether the new view tree is added as a child of root.
     */
    public static ActivityAfterSaleMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityAfterSaleMainBinding>inflateInternal(inflater, R.layout.activity_after_sale_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityAfterSaleMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach false returns views that belong to no parent and carry no
        // parent layout params.
        return ViewDataBinding.<ActivityAfterSaleMainBinding>inflateInternal(inflater, R.layout.activity_after_sale_main, null, false, bindingComponent);
    }

    public static ActivityAfterSaleMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterSaleMainBinding bind(View view, Object bindingComponent) {
        // The cast holds because the base bind is given this same activity_after_sale_main layout
        // id.
        return (ActivityAfterSaleMainBinding)bind(bindingComponent, view, R.layout.activity_after_sale_main);
    }
}
