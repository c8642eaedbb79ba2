/*
 * Publishes the ten fragment_huidou views as final fields and carries one HuidouPresenter
 * variable. The concrete class fills the fields once, in the constructor. Callers read the fields
 * to attach listeners and data, and set the presenter through setMPresenter or setVariable. The
 * static methods inflate or bind fragment_huidou, and each short form adds DataBindingUtil's
 * default component.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

/**
 * Binding for the bean top-up layout: balance, package list, the two payment rows and the pay
 * button, plus one bindable presenter variable.
 */
public abstract class FragmentHuidouBinding extends android.databinding.ViewDataBinding {
    /**
     * Filled from mapped slot 1.
     */
    public final android.widget.ImageView ivBack;
    /**
     * Filled from slot 8.
     */
    public final android.widget.ImageView ivWeixin;
    /**
     * Filled from slot 6.
     */
    public final android.widget.ImageView ivZhifubao;
    /**
     * Filled from slot 7.
     */
    public final android.widget.LinearLayout llWeixin;
    /**
     * Filled from slot 5.
     */
    public final android.widget.LinearLayout llZhifubao;
    /**
     * The layout id is recycle_view, filled from slot 4.
     */
    public final android.support.v7.widget.RecyclerView recycleView;
    /**
     * Filled from slot 9.
     */
    public final android.widget.TextView tvChongzhi;
    /**
     * Filled from slot 2.
     */
    public final android.widget.TextView tvLishi;
    /**
     * Filled from slot 3.
     */
    public final android.widget.TextView tvShouyi;
    /**
     * Filled from slot 10, the highest mapped slot.
     */
    public final android.widget.TextView tvTips;
    @Bindable
    protected com.evnerix.du51.business.mine.huidou.HuidouContract.HuidouPresenter mMPresenter;

    /**
     * Parameters follow field-name order, not slot order, so the concrete class passes slots 1, 8,
     * 6, 7, 5, 4, 9, 2, 3 and 10.
     */
    protected FragmentHuidouBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivWeixin
        , android.widget.ImageView ivZhifubao
        , android.widget.LinearLayout llWeixin
        , android.widget.LinearLayout llZhifubao
        , android.support.v7.widget.RecyclerView recycleView
        , android.widget.TextView tvChongzhi
        , android.widget.TextView tvLishi
        , android.widget.TextView tvShouyi
        , android.widget.TextView tvTips
    ) {
        // Fields are assigned after super returns and stay null while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivWeixin = ivWeixin;
        this.ivZhifubao = ivZhifubao;
        this.llWeixin = llWeixin;
        this.llZhifubao = llZhifubao;
        this.recycleView = recycleView;
        this.tvChongzhi = tvChongzhi;
        this.tvLishi = tvLishi;
        this.tvShouyi = tvShouyi;
        this.tvTips = tvTips;
    }

    /**
     * Abstract so that the concrete class decides whether a change triggers a rebind.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.mine.huidou.HuidouContract.HuidouPresenter mPresenter);
    /**
     * Returns null until a presenter has been set.
     */
    public com.evnerix.du51.business.mine.huidou.HuidouContract.HuidouPresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentHuidouBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHuidouBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_huidou and casts the binding that the library builds.
        return (FragmentHuidouBinding)android.databinding.ViewDataBinding.<FragmentHuidouBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_huidou, root, attachToRoot, bindingComponent);
    }
    public static FragmentHuidouBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHuidouBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent gives a detached root.
        return (FragmentHuidouBinding)android.databinding.ViewDataBinding.<FragmentHuidouBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_huidou, null, false, bindingComponent);
    }
    public static FragmentHuidouBinding bind(android.view.View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHuidouBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be a fragment_huidou root, because the layout id chooses the binding
        // class.
        return (FragmentHuidouBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_huidou);
    }

}
