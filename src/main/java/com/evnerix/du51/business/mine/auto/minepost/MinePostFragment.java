/*
 * Lists a user's posts with pull-to-refresh and load-more, and renders the rows through
 * PostAdapter. onCreateView wires up the list, creates MinePostPresenter, which sets mPresenter
 * through setPresenter, and requests page 1. A refresh resets page to 1, and reaching the end of
 * the list requests page + 1. showData replaces the data for page 1, showing the empty view only
 * when the list is null, and appends the data for later pages.
 */
package com.evnerix.du51.business.mine.auto.minepost;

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
 * A simple {@link Fragment} subclass.
 * Use the {@link MinePostFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MinePostFragment extends BaseFragment implements MinePostContract.MineUI, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM1 in onCreate and sent with each page request; it stays null if no
     * arguments were given.
     */
    private String post_user_id;
    private String mParam2;
    private MinePostContract.MinePostPresenter mPresenter;

    private FragmentCustomListBinding fragmentCustomListBinding;

    private BaseQuickAdapter listAdapter;

    public MinePostFragment() {
        // Required empty public constructor
    }

    public static MinePostFragment newInstance(String param1, String param2) {
        MinePostFragment fragment = new MinePostFragment();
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
            post_user_id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Page counter: 1 after a refresh, then raised before each load-more request, including
     * requests that end in failure.
     */
    int page = 1;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        fragmentCustomListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_list, container, false);
        fragmentCustomListBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentCustomListBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int i) {

            }

            @Override
            public void onMoveRefreshView(int i) {

            }

            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.loadDataForPage(page, post_user_id);
            }
        });

        fragmentCustomListBinding.fifdegEmptyView.hide();
        // Must come before the next line, because the constructor's setPresenter call is what
        // assigns mPresenter.
        new MinePostPresenter(this);
        mPresenter.loadDataForPage(1, post_user_id);
        List<CircleListBean.DataBean> data = new ArrayList<>();
        // Row binding lives in PostAdapter with item_community_saysay; the adapter starts with an
        // empty list that showData fills.
        listAdapter = new PostAdapter(R.layout.item_community_saysay, data);
        listAdapter.setOnLoadMoreListener(this, fragmentCustomListBinding.recycleView);
        listAdapter.setEnableLoadMore(true);
        fragmentCustomListBinding.recycleView.setAdapter(listAdapter);
        return fragmentCustomListBinding.getRoot();
    }

    @Override
    public void setPresenter(MinePostContract.MinePostPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showLoadingView(boolean show) {

    }


    @Override
    public void showData(List<CircleListBean.DataBean> data, int page) {
        // Example: a refresh gets null, so the empty view shows and the adapter is given null
        // data; a page 2 that returns null calls loadMoreEnd instead.
        if (page == 1) {
            if (data == null) {
                fragmentCustomListBinding.fifdegEmptyView.show("暂无数据", "请您发帖后查看～");
            } else {
                fragmentCustomListBinding.fifdegEmptyView.hide();
            }
            listAdapter.setNewData(data);
            fragmentCustomListBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            if (data == null) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(data);
                listAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // After a refresh page is 1, so this asks for 2, then 3, and so on.
        mPresenter.loadDataForPage(++page, post_user_id);
    }

    @Override
    public MinePostFragment getThis() {
        return this;
    }


}
