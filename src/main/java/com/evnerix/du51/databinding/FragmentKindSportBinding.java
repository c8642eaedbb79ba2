/*
 * Base type for the hot list layout's binding. It exposes the empty state view, the
 * pull-to-refresh container and the hot list as public final fields, set once in the constructor.
 * The static inflate and bind methods give callers an instance: they pass the layout id to
 * ViewDataBinding, which builds the matching binding and fills the fields. Overloads without a
 * component argument forward DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the hot list: the empty state view, the pull-to-refresh container and the list.
 */
public abstract class FragmentKindSportBinding extends android.databinding.ViewDataBinding {
    /**
     * These fields are final and set in the constructor, so they keep pointing at the same views
     * for the binding's lifetime.
     */
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView rvHeatList;

    protected FragmentKindSportBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView rvHeatList
    ) {
        // The parent is set up first; the views are stored only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.rvHeatList = rvHeatList;
    }

    public static FragmentKindSportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The new view is added to root only when attachToRoot is true; otherwise root just
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindSportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding creates.
        return (FragmentKindSportBinding)android.databinding.ViewDataBinding.<FragmentKindSportBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind_sport, root, attachToRoot, bindingComponent);
    }
    public static FragmentKindSportBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the two-argument overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindSportBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the root has no container layout parameters yet.
        return (FragmentKindSportBinding)android.databinding.ViewDataBinding.<FragmentKindSportBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind_sport, null, false, bindingComponent);
    }
    public static FragmentKindSportBinding bind(android.view.View view) {
        // For a view already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindSportBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id ties the existing view to this binding type.
        return (FragmentKindSportBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_kind_sport);
    }

}
