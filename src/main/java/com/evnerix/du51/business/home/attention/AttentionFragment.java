/*
 * Shows a list of attention-feed posts with pull-to-refresh and load-more. The presenter fetches
 * pages by number and answers through showData, which replaces the list and settles the refresh
 * and empty view for page 1 or appends rows for later pages. The page field tracks the last page
 * asked for: a pull resets it to 1, and each load-more request increments it before asking for
 * that page.
 */
package com.evnerix.du51.business.home.attention;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.base.PostAdapter;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.databinding.FragmentHomeAttentionBinding;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment extends BaseFragment implements AttentionContract.AttentionUI, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentHomeAttentionBinding fragmentHomeAttentionBinding;
    private BaseQuickAdapter listAdapter;
    /**
     * The last page requested, starting at 1 to match the first load in onCreateView.
     */
    private int page = 1;

    AttentionContract.Presenter mAttentionPresenter;


    public static AttentionFragment newInstance() {
        AttentionFragment fragment = new AttentionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentHomeAttentionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_attention, container, false);
        fragmentHomeAttentionBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {

                // Resets the counter so the next load-more asks for page 2 again.
                page = 1;
                // Shows the loading state, which showData hides or replaces once page 1 answers.
                fragmentHomeAttentionBinding.fifdegEmptyView.show(true, "正在加载", null, null, null);
                mAttentionPresenter.loadDataForPage(1);
            }
        });
        // the presenter registers itself via setPresenter
        new AttentionPresenter(this);
        // showData uses listAdapter, which is only created below, so the reply to this request has
        // to arrive after onCreateView has returned.
        mAttentionPresenter.loadDataForPage(1);
        List<CircleListBean.DataBean> mData = new ArrayList<>();
        // Starts empty, and page 1 results replace this list through setNewData.
        listAdapter = new PostAdapter(R.layout.item_community_saysay, mData);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
        listAdapter.setEnableLoadMore(true);
        // Binding load-more to the recycler view makes scrolling near the end call
        // onLoadMoreRequested.
        listAdapter.setOnLoadMoreListener(this, fragmentHomeAttentionBinding.recycleView);
        fragmentHomeAttentionBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentHomeAttentionBinding.recycleView.setAdapter(listAdapter);

        return fragmentHomeAttentionBinding.getRoot();
    }

    @Override
    public void setPresenter(AttentionContract.Presenter presenter) {
        mAttentionPresenter = presenter;
    }

    @Override
    public void showData(List<CircleListBean.DataBean> dataBeans, int page) {

        // Page 1 comes from the first load or a pull, so it ends the pull animation and replaces
        // the list, and a null list shows the empty message instead of hiding the view.
        if (page == 1) {
            fragmentHomeAttentionBinding.qMUIPullRefreshLayout.finishRefresh();
            fragmentHomeAttentionBinding.fifdegEmptyView.show(false);
            if (dataBeans == null) {
                fragmentHomeAttentionBinding.fifdegEmptyView.show("暂无数据", "请您关注后再尝试~");
            } else {
                fragmentHomeAttentionBinding.fifdegEmptyView.hide();
            }
            listAdapter.setNewData(dataBeans);
            listAdapter.loadMoreComplete();
        } else {
            // For later pages null means no more rows, which also covers a failed request because
            // the presenter passes null then, so loadMoreEnd stops further requests.
            if (dataBeans == null) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(dataBeans);
                listAdapter.loadMoreComplete();

            }

        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Increments before the request, so from page 1 the first scroll asks for page 2, and the
        // count is not rolled back if that page fails (after a failure on page 3 it stays 3).
        page = page + 1;
        mAttentionPresenter.loadDataForPage(page);
    }

    @Override
    public AttentionFragment getThis() {
        return this;
    }

    @Override
    public void showLoadingView(boolean loading) {

    }
}
