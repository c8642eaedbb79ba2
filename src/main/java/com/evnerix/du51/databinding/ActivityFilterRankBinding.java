/*
 * Declares typed handles to five views of the activity_filter_rank layout: a title bar, a
 * PopTabView, an empty-state view, a QMUI pull-to-refresh layout and a RecyclerView. The static
 * inflate and bind overloads turn that layout into an ActivityFilterRankBinding. Those without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_filter_rank. The protected constructor stores the views once in final fields,
 * so a subclass must have found every view before calling it.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityFilterRankBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final com.ccj.poptabview.PopTabView expandpop;
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView rvHeatList;

    protected ActivityFilterRankBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , com.ccj.poptabview.PopTabView expandpop
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView rvHeatList
    ) {
        // The local field count sizes the base class's tracking of observable fields; a subclass
        // with none passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.expandpop = expandpop;
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.rvHeatList = rvHeatList;
    }

    public static ActivityFilterRankBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilterRankBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the root is added to the parent during inflation; with false the
        // parent only supplies layout params.
        return (ActivityFilterRankBinding)android.databinding.ViewDataBinding.<ActivityFilterRankBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_filter_rank, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilterRankBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilterRankBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityFilterRankBinding)android.databinding.ViewDataBinding.<ActivityFilterRankBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_filter_rank, null, false, bindingComponent);
    }
    public static ActivityFilterRankBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFilterRankBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be the root of an activity_filter_rank hierarchy, since the layout id
        // selects which binding class is built for it.
        return (ActivityFilterRankBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_filter_rank);
    }

}
