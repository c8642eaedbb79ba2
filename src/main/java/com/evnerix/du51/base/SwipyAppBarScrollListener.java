package com.evnerix.du51.base;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Lets the pull-to-refresh take a downward drag only when the app bar above the list is fully
 * expanded and the list is at its top; otherwise the drag belongs to the app bar or the list.
 * The state is checked again whenever the app bar moves or the list scrolls.
 */
public class SwipyAppBarScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {

    private QMUIPullRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * The app bar starts expanded, at offset 0.
     */
    private boolean mAppBarExpanded = true;

    public SwipyAppBarScrollListener(AppBarLayout appBarLayout, QMUIPullRefreshLayout refreshLayout, RecyclerView recyclerView) {
        mRefreshLayout = refreshLayout;
        mRecyclerView = recyclerView;
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mAppBarExpanded = verticalOffset == 0;
        updateRefreshEnabled();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        updateRefreshEnabled();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateRefreshEnabled();
    }

    private void updateRefreshEnabled() {
        // canScrollVertically(-1) is true while rows are hidden above the top edge.
        boolean listAtTop = !mRecyclerView.canScrollVertically(-1);
        mRefreshLayout.setEnabled(mAppBarExpanded && listAtTop);
    }
}
