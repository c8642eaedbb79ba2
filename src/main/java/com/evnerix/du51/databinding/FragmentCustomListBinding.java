/*
 * Exposes the custom-list fragment's empty view, pull-to-refresh layout and RecyclerView as public
 * final fields. Static factories inflate R.layout.fragment_custom_list or bind an existing view
 * from it. Each short overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls inflateInternal or bind with this layout id and casts
 * the result to this type.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentCustomListBinding extends android.databinding.ViewDataBinding {

    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView recycleView;

    /**
     * localFieldCount goes to the base class. The three views are stored as already resolved by
     * the subclass.
     */
    protected FragmentCustomListBinding(Object bindingComponent, View root, int localFieldCount
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView recycleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
    }

    public static FragmentCustomListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return ((FragmentCustomListBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_custom_list, null, false, bindingComponent));
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    public static FragmentCustomListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((FragmentCustomListBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_custom_list, root, attachToRoot, bindingComponent));
    }
    /**
     * Attaches a binding to a view already inflated from fragment_custom_list instead of inflating
     * a new one.
     */
    public static FragmentCustomListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomListBinding bind(View view, Object bindingComponent) {
        return (FragmentCustomListBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_custom_list);
    }
}
