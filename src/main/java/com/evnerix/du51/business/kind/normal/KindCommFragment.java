/*
 * Shows a pull-to-refresh, paged list of nearby users from NormalPresenter, narrowed by a sex
 * filter that arrives over EventBus. onCreateView builds the presenter, inflates the binding,
 * registers for events and sets up the pull listener, then initViewEvents sets up the list and
 * requests page 1. The presenter calls showData with each page's result: page 1 replaces the list
 * and ends the refresh, and later pages append to it or end load-more. The page counter and mSex
 * are shared by the refresh, load-more and filter paths.
 */
package com.evnerix.du51.business.kind.normal;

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
import com.evnerix.du51.base.FriendAdapter;
import com.evnerix.du51.business.event.FilterUserEvent;
import com.evnerix.du51.business.kind.model.NormalListBean;
import com.evnerix.du51.databinding.FragmentKindCommBinding;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KindCommFragment extends BaseFragment implements NormalContract.NormalUI, BaseQuickAdapter.RequestLoadMoreListener {





    /**
     * Holds the last page requested. Refresh and filter events reset it to 1, and load-more
     * pre-increments it, so after two load-more calls it is 3.
     */
    int page = 1;

    FragmentKindCommBinding commBinding;

    public BaseQuickAdapter nearbyFriendsAdapter;


    public KindCommFragment() {

    }


    public static KindCommFragment newInstance() {
        KindCommFragment fragment = new KindCommFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    public NormalContract.NormalKindPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before initViewEvents, which uses it to request page 1. Its
        // constructor also passes itself back through setPresenter.
        mPresenter = new NormalPresenter(this);
        commBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_kind_comm, container, false);
        // Registration here is paired with unregister in onDestroy. If the view is recreated
        // without a destroy, the existing registration is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        commBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Refresh restarts paging so that the next load-more asks for page 2. The list is
                // replaced when page 1 arrives in showData.
                page = 1;
                commBinding.fifdegEmptyView.show(true, "正在加载",
                        null, null, null);
                mPresenter.loadDataForPage(1, mSex);
            }
        });
        initViewEvents();
        return commBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViewEvents() {
        commBinding.rvNearbyFriends.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        commBinding.rvNearbyFriends.addItemDecoration(new RecycleListDecoration(2));

        List<NormalListBean.DataBean> dataBeen = new ArrayList<>();
        nearbyFriendsAdapter = new FriendAdapter(R.layout.item_nearbyfriends, dataBeen, true);

        // Load-more is bound to the RecyclerView, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        nearbyFriendsAdapter.setOnLoadMoreListener(this, commBinding.rvNearbyFriends);
        nearbyFriendsAdapter.setEnableLoadMore(true);
        commBinding.rvNearbyFriends.setAdapter(nearbyFriendsAdapter);

        // The first request uses the current filter value, which stays empty until a filter event
        // arrives.
        mPresenter.loadDataForPage(1, mSex);

    }


    @Override
    public void setPresenter(NormalContract.NormalKindPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean isLoading) {

    }

    @Override
    public void showData(List<NormalListBean.DataBean> dataBeans, int page) {
        // Page 1 replaces the whole list; a null result shows the empty view and still ends the
        // pull-to-refresh. Later pages are appended. A null result ends load-more, while a
        // non-null list, even an empty one, is appended and leaves load-more enabled.
        if (page == 1) {
            if (dataBeans == null) {
                commBinding.fifdegEmptyView.show("暂无数据", "请您稍后再尝试~");
            } else {
                commBinding.fifdegEmptyView.hide();
            }
            nearbyFriendsAdapter.setNewData(dataBeans);
            commBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            if (dataBeans == null) {
                nearbyFriendsAdapter.loadMoreEnd();
            } else {
                nearbyFriendsAdapter.addData(dataBeans);
                nearbyFriendsAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public KindCommFragment getThis() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is pre-incremented, so page 1 is followed by page 2, and it advances before
        // the response arrives.
        mPresenter.loadDataForPage(++page, mSex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView, so events keep arriving until the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The sex filter is sent with every request and stays empty until a filter event of type "0"
     * sets it.
     */
    private String mSex = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FilterUserEvent event) {
        // Only type "0" events apply to this list; type "1" is handled by KindSportFragment. A
        // match stores the new sex, resets paging and reloads page 1.
        if ("0".equals(event.getType())) {
            mSex = event.getSex();
            page = 1;
            mPresenter.loadDataForPage(1, mSex);
        }
    }
}
