/*
 * Shows a paged, pull-to-refresh list of posts fetched through a presenter, and adds more pages as
 * the list scrolls to its end. onCreateView builds the binding, creates the presenter (which
 * registers itself through setPresenter), requests page 1, then attaches an empty adapter. A
 * shared page counter is reset to 1 by a pull refresh and raised by one for each load-more
 * request. showData replaces the rows for page 1 and appends them for later pages. A null list
 * shows the empty view on page 1 and ends load-more on later pages.
 */
package com.evnerix.du51.business.mine.auto.minestar;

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
import com.evnerix.du51.databinding.FragmentCustomListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我点赞的帖子
 */
public class MineStarFragment extends BaseFragment implements MineStarContract.UI, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private MineStarContract.CurrentPresenter mPresenter;
    private FragmentCustomListBinding fragmentCustomListBinding;
    private BaseQuickAdapter listAdapter;
    /**
     * Number of the last page requested: onRefresh sets it back to 1 and onLoadMoreRequested
     * pre-increments it, so after two load-more calls it holds 3.
     */
    int page = 1;

    public MineStarFragment() {
    }

    /**
     * Stores both strings in the argument bundle, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static MineStarFragment newInstance(String param1, String param2) {
        MineStarFragment fragment = new MineStarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentCustomListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_list, container, false);
        fragmentCustomListBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentCustomListBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Resetting before the request makes the reply take the page-1 branch of showData,
                // which replaces rows instead of appending them and ends the refresh spinner.
                page = 1;
                mPresenter.loadDataForPage(page);
            }
        });
        fragmentCustomListBinding.fifdegEmptyView.hide();
        // The presenter constructor calls setPresenter, which assigns mPresenter; the next line
        // needs that.
        new MineStarPresenter(this);
        mPresenter.loadDataForPage(1);
        List<CircleListBean.DataBean> dlist = new ArrayList<>();

        listAdapter = new PostAdapter(R.layout.item_community_saysay, dlist);
        listAdapter.setEnableLoadMore(true);
        // Load-more events on the recycler view are sent to onLoadMoreRequested on this fragment.
        listAdapter.setOnLoadMoreListener(this,fragmentCustomListBinding.recycleView);
        fragmentCustomListBinding.recycleView.setAdapter(listAdapter);

        return fragmentCustomListBinding.getRoot();
    }

    @Override
    public void setPresenter(MineStarContract.CurrentPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void showData(List<CircleListBean.DataBean> data, int pagepara) {
        if (pagepara == 1){
            if (data == null){
                fragmentCustomListBinding.fifdegEmptyView.show("暂无数据","请你点赞后查看～");
            }else {
                fragmentCustomListBinding.fifdegEmptyView.hide();
            }
            listAdapter.setNewData(data);
            fragmentCustomListBinding.qMUIPullRefreshLayout.finishRefresh();
        }else {
            if (data == null){
                listAdapter.loadMoreEnd();
            }else{
                listAdapter.addData(data);
                listAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
            // Pre-increment: with page at 1, the first load-more stores 2 and requests page 2.
            mPresenter.loadDataForPage(++page);
    }

    @Override
    public MineStarFragment getThis() {
        // Lets the presenter reach fragment members such as mContext and getToken.
        return this;
    }
}
