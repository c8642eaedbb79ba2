/*
 * Gives typed access to the activity_apply_after_sale layout through thirteen final view fields.
 * These include two CusInfoBar widgets, a CusNewTitleView, a RecyclerView and a commit Button. The
 * protected constructor stores whatever the subclass passes in, in parameter order, so the
 * subclass's casts must line up with this signature. Callers get instances through the inflate and
 * bind overloads. The forms without a component supply DataBindingUtil's default component and
 * forward to the forms that pass this layout's resource id to ViewDataBinding.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.widget.CusInfoBar;
import com.evnerix.du51.widget.CusNewTitleView;

public abstract class ActivityApplyAfterSaleBinding extends ViewDataBinding {
    public final CusInfoBar cause;
    public final LinearLayout causeLayout;
    public final Button commit;
    public final TextView commodityDetails;
    public final TextView commoditySpecification;
    public final CusInfoBar commodityState;
    public final TextView explain;
    public final ImageView itemMainIcon;
    public final LinearLayout moneyLayout;
    public final RecyclerView recycleView;
    public final CusNewTitleView titleLayout;
    /**
     * viewOne and viewTwo are typed as plain View, so only View methods can be used on them
     * without a cast.
     */
    public final View viewOne;
    public final View viewTwo;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it tracks no
     * observable fields.
     */
    protected ActivityApplyAfterSaleBinding(Object bindingComponent, View root, int localFieldCount, CusInfoBar cause, LinearLayout causeLayout, Button commit, TextView commodityDetails, TextView commoditySpecification, CusInfoBar commodityState, TextView explain, ImageView itemMainIcon, LinearLayout moneyLayout, RecyclerView recycleView, CusNewTitleView titleLayout, View viewOne, View viewTwo) {
        super(bindingComponent, root, localFieldCount);
        this.cause = cause;
        this.causeLayout = causeLayout;
        this.commit = commit;
        this.commodityDetails = commodityDetails;
        this.commoditySpecification = commoditySpecification;
        this.commodityState = commodityState;
        this.explain = explain;
        this.itemMainIcon = itemMainIcon;
        this.moneyLayout = moneyLayout;
        this.recycleView = recycleView;
        this.titleLayout = titleLayout;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id decides which XML is inflated, and the generic argument types the binding
        // the base class returns for it.
        return ViewDataBinding.<ActivityApplyAfterSaleBinding>inflateInternal(inflater, R.layout.activity_apply_after_sale, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyAfterSaleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false attach: the views come back detached and carry no parent layout
        // params.
        return ViewDataBinding.<ActivityApplyAfterSaleBinding>inflateInternal(inflater, R.layout.activity_apply_after_sale, null, false, bindingComponent);
    }

    public static ActivityApplyAfterSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyAfterSaleBinding bind(View view, Object bindingComponent) {
        // The cast holds because the base bind resolves against activity_apply_after_sale, the
        // same id given here.
        return (ActivityApplyAfterSaleBinding)bind(bindingComponent, view, R.layout.activity_apply_after_sale);
    }
}
