/*
 * Shows a paged, pull-to-refresh list of users from SportPresenter, narrowed by five filter values
 * that arrive over EventBus. onCreateView builds the presenter, inflates the binding, registers
 * for events and calls initViewEvents, which sets up the list and pull listener and requests page
 * 1. The presenter reports each page back through showData, which replaces or extends the list.
 * The page counter and the filter fields are shared by refresh, load-more and filter events, and
 * every request sends all five filters.
 */
package com.evnerix.du51.business.kind.sport;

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
import com.evnerix.du51.databinding.FragmentKindSportBinding;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KindSportFragment extends BaseFragment implements SportContract.KindSportUI, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Argument keys used by newInstance; onCreate reads them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SportContract.KindSportPresenter mPresenter;
    private FragmentKindSportBinding sportBinding;


    private String mParam1;
    private String mParam2;


    public KindSportFragment() {
        // Required empty public constructor

    }


    /**
     * Packs both strings into the arguments bundle, so they survive fragment recreation and can be
     * read in onCreate.
     */
    public static KindSportFragment newInstance(String param1, String param2) {
        KindSportFragment fragment = new KindSportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-argument constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must exist before initViewEvents, which requests page 1 through it.
        mPresenter = new SportPresenter(this);
        sportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_kind_sport, container, false);
        // The guard keeps a recreated view from registering twice; this is paired with the
        // unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewEvents();
        return sportBinding.getRoot();
    }


    private BaseQuickAdapter baseQuickAdapter;



    /**
     * Holds the last page requested. It is 1 after a refresh or filter event and is
     * pre-incremented on load-more, so the third page loaded is 3.
     */
    private int page = 1;

    private void initViewEvents() {
        sportBinding.rvHeatList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sportBinding.rvHeatList.addItemDecoration(new RecycleListDecoration(2));

        List<NormalListBean.DataBean> dataBeans = new ArrayList<>();

        baseQuickAdapter = new FriendAdapter(R.layout.item_nearbyfriends, dataBeans, false);

        // Load-more is bound to rvHeatList, so scrolling to the end calls onLoadMoreRequested.
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.setOnLoadMoreListener(this, sportBinding.rvHeatList);
        sportBinding.rvHeatList.setAdapter(baseQuickAdapter);


        sportBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Refresh restarts paging at 1 with the current filters and shows the loading
                // state in the empty view until showData hides it or replaces it.
                page = 1;
                sportBinding.fifdegEmptyView.show(true, "正在加载",
                        null, null, null);
                mPresenter.loadDataForPage(1, mSex, tag_ids, area_id, orientation, emotion);

            }
        });


        mPresenter.loadDataForPage(1, mSex, tag_ids, area_id, orientation, emotion);

    }


    @Override
    public void setPresenter(SportContract.KindSportPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView(boolean isLoading) {

    }

    @Override
    public void showData(List<NormalListBean.DataBean> dataBeans, int page) {
        // Page 1 replaces the list and ends the pull-to-refresh, showing the empty view when the
        // result is null. Later pages are appended; null ends load-more, and a non-null list
        // completes it so further pages can follow.
        if (page == 1) {
            if (dataBeans == null) {
                sportBinding.fifdegEmptyView.show("暂无数据", "请您稍后再尝试~");
            } else {
                sportBinding.fifdegEmptyView.hide();
            }
            baseQuickAdapter.setNewData(dataBeans);
            sportBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            if (dataBeans == null) {
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.addData(dataBeans);
                baseQuickAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public KindSportFragment getThis() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request is sent with the current filters, so page 1 is
        // followed by page 2.
        mPresenter.loadDataForPage(++page, mSex, tag_ids, area_id, orientation, emotion);
    }


    /**
     * Filter values sent with every request; all stay empty until a filter event of type "1" fills
     * them.
     */
    private String mSex = "";
    private String area_id = "";
    private String emotion = "";
    private String orientation = "";
    private String tag_ids = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(FilterUserEvent event) {
        // Only type "1" events apply here; type "0" belongs to KindCommFragment. All five filters
        // are replaced at once and page 1 is reloaded.
        if ("1".equals(event.getType())) {
            mSex = event.getSex();
            area_id = event.getArea_id();
            emotion = event.getEmotion();
            orientation = event.getOrientation();
            tag_ids = event.getTag_ids();
            page = 1;
            mPresenter.loadDataForPage(1, mSex, tag_ids, area_id, orientation, emotion);
        }
    }
}
