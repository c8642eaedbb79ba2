/*
 * Holds the three fragment_home_attention views a feed screen uses: an empty-state widget, a QMUI
 * pull-to-refresh container and a RecyclerView. The concrete class supplies all three through the
 * constructor. The static methods inflate or bind the layout, and each short overload passes the
 * default component to its deprecated twin. Which of these views is shown, and when a refresh
 * ends, is left to the caller.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the attention feed: the empty state view, the pull-to-refresh container and the list.
 */
public abstract class FragmentHomeAttentionBinding extends android.databinding.ViewDataBinding {
    /**
     * Widget from the app's own widget package; the concrete class fills it from mapped slot 3.
     */
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    /**
     * Filled from slot 1; when a refresh finishes is up to the code holding the binding.
     */
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    /**
     * The layout id is recycle_view; it is filled from slot 2.
     */
    public final android.support.v7.widget.RecyclerView recycleView;

    /**
     * Parameters follow field order, which differs from slot order, so the concrete class passes
     * slots 3, 1 and 2.
     */
    protected FragmentHomeAttentionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView recycleView
    ) {
        // Stores the three views as given; it checks none of them for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the tree stays detached.
     */
    public static FragmentHomeAttentionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeAttentionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_home_attention and casts the binding that the library builds.
        return (FragmentHomeAttentionBinding)android.databinding.ViewDataBinding.<FragmentHomeAttentionBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_home_attention, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeAttentionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeAttentionBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached root.
        return (FragmentHomeAttentionBinding)android.databinding.ViewDataBinding.<FragmentHomeAttentionBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_home_attention, null, false, bindingComponent);
    }
    public static FragmentHomeAttentionBinding bind(android.view.View view) {
        // Adds DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeAttentionBinding bind(android.view.View view, Object bindingComponent) {
        // The view must come from fragment_home_attention so the layout id selects this binding
        // class.
        return (FragmentHomeAttentionBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_home_attention);
    }

}
