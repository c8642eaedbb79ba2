/*
 * Base type for the nearby layout's binding. It exposes the empty state view, the pull-to-refresh
 * container and the nearby list as public final fields, set once in the constructor. Callers get
 * an instance through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so it creates the matching binding and fills these fields. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the nearby list: the empty state view, the pull-to-refresh container and the list.
 */
public abstract class FragmentKindCommBinding extends android.databinding.ViewDataBinding {
    /**
     * These three fields are never reassigned, so callers reach the views here rather than calling
     * findViewById.
     */
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView rvNearbyFriends;

    protected FragmentKindCommBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView rvNearbyFriends
    ) {
        // The fields are set only after super returns, so the parent constructor cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.rvNearbyFriends = rvNearbyFriends;
    }

    public static FragmentKindCommBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns a binding whose root is the new view. That view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindCommBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast narrows the result to this type; the layout id decides which implementation is
        // built.
        return (FragmentKindCommBinding)android.databinding.ViewDataBinding.<FragmentKindCommBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind_comm, root, attachToRoot, bindingComponent);
    }
    public static FragmentKindCommBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the two-argument overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindCommBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters until it is added to a
        // container.
        return (FragmentKindCommBinding)android.databinding.ViewDataBinding.<FragmentKindCommBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind_comm, null, false, bindingComponent);
    }
    public static FragmentKindCommBinding bind(android.view.View view) {
        // For a view already inflated from this layout without going through the inflate methods.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindCommBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentKindCommBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_kind_comm);
    }

}
