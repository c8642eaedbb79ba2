/*
 * Exposes the black-list fragment's empty view, pull-to-refresh layout and RecyclerView as public
 * final fields. Static inflate and bind factories create the binding for
 * R.layout.fragment_black_list or attach it to an existing view. The non-deprecated overloads
 * forward to the deprecated ones with DataBindingUtil's default component. Those call
 * inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentBlackListBinding extends android.databinding.ViewDataBinding {

    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView recycleView;

    /**
     * localFieldCount is passed straight to the base class. The three views arrive already
     * resolved from the mapped layout and are stored as given.
     */
    protected FragmentBlackListBinding(Object bindingComponent, View root, int localFieldCount
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView recycleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
    }

    public static FragmentBlackListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return ((FragmentBlackListBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_black_list, null, false, bindingComponent));
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    public static FragmentBlackListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((FragmentBlackListBinding)ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_black_list, root, attachToRoot, bindingComponent));
    }
    /**
     * Attaches a binding to a view already inflated from fragment_black_list instead of inflating
     * a new one.
     */
    public static FragmentBlackListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListBinding bind(View view, Object bindingComponent) {
        return (FragmentBlackListBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_black_list);
    }
}
