/*
 * Shows the recommended post feed with pull-to-refresh and load-more paging. The fragment creates
 * its presenter, which registers itself back through setPresenter, and then asks it for the first
 * page. The page field is shared state: refresh resets it to 1, load-more advances it, and
 * showData checks it to choose between replacing the list and appending to it. Results arrive from
 * the presenter through showData and addData.
 */
package com.evnerix.du51.business.home.recommend;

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
import com.evnerix.du51.databinding.FragmentHomeRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment implements RecommendContract.RecommendUI, BaseQuickAdapter.RequestLoadMoreListener {
    private RecommendContract.Presenter mPresenter;
    private FragmentHomeRecommendBinding fragmentHomeRecommendBinding;
    private BaseQuickAdapter listAdapter;
    /**
     * Number of the newest requested page. It starts at 1 and goes up once for each load-more
     * request, even when that request fails.
     */
    int page = 1;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeRecommendBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_recommend, container, false);
        // This must run before mPresenter.start(), because the presenter's constructor is what
        // assigns mPresenter through setPresenter.
        new RecommendPresenter(this);
        ArrayList<CircleListBean.DataBean> dataList = new ArrayList<>();

        // The adapter starts with an empty list, which setNewData replaces when page 1 arrives.
        listAdapter = new PostAdapter(R.layout.item_community_saysay, dataList);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        listAdapter.setEnableLoadMore(true);

        mPresenter.start();
        fragmentHomeRecommendBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int i) {


            }

            @Override
            public void onMoveRefreshView(int i) {

            }

            @Override
            public void onRefresh() {
                // Shows the loading state, resets paging to the first page and reloads it;
                // showData finishes the refresh when the response comes back.
                fragmentHomeRecommendBinding.fifdegEmptyView.show(true, "正在加载", null, null, null);
                page = 1;
                mPresenter.loadDataForPage(page);
            }
        });
        // Binding to the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        listAdapter.setOnLoadMoreListener(this, fragmentHomeRecommendBinding.recycleView);
        listAdapter.setEnableLoadMore(true);
        fragmentHomeRecommendBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentHomeRecommendBinding.recycleView.setAdapter(listAdapter);
        return fragmentHomeRecommendBinding.getRoot();
    }

    @Override
    public void setPresenter(RecommendContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void showData(List<CircleListBean.DataBean> dataBeans) {
        // A page-1 result replaces the list; if page has already moved past 1, the same result is
        // appended as a later page instead.
        if (page == 1) {
            fragmentHomeRecommendBinding.fifdegEmptyView.show(false);
            if (dataBeans == null) {
                // A null list, which the presenter passes when the first page fails, shows the
                // empty message instead of hiding the view.
                fragmentHomeRecommendBinding.fifdegEmptyView.show("暂无数据", "请您稍后再尝试~");
            } else {
                fragmentHomeRecommendBinding.fifdegEmptyView.hide();
            }
            listAdapter.setNewData(dataBeans);
            // Refresh is finished only on page 1, which a failed refresh also reaches.
            fragmentHomeRecommendBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            if (dataBeans == null)
                listAdapter.loadMoreEnd();
            else {
                listAdapter.addData(dataBeans);
                listAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void addData(List<CircleListBean.DataBean> dataBeans) {
        if (dataBeans == null)
            listAdapter.loadMoreEnd();
        else {
            listAdapter.addData(dataBeans);
            listAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment sends the next page, so from 1 the first load-more asks for page 2.
        mPresenter.loadDataForPage(++page);
    }

    @Override
    public RecommendFragment getThis() {
        return this;
    }

    @Override
    public void showLoadingView(boolean time) {

    }


}
