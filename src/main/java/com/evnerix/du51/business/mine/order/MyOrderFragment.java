/*
 * Shows the user's orders as a list that loads page by page, with pull-to-refresh and load-more.
 * The fragment asks its presenter for a page number. The presenter calls back showData with that
 * page's items, or null, and the same number. Page 1 replaces the list and ends the refresh, and
 * later pages are appended. The presenter must be set through setPresenter before the view is
 * created, because onCreateView requests page 1 at once.
 */
package com.evnerix.du51.business.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.model.OrderListBean;
import com.evnerix.du51.widget.FifdegEmptyView;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements OrderContract.OrderUI, BaseQuickAdapter.RequestLoadMoreListener {
    private BaseQuickAdapter listAdapter;
    private RecyclerView recyclerView;
    private QMUIPullRefreshLayout qMUIPullRefreshLayout;
    private FifdegEmptyView fifdegEmptyView;
    /**
     * Holds the number of the last page requested: pull-to-refresh resets it to 1 and load-more
     * raises it by one before the request.
     */
    private int page = 1;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OrderContract.OrderPresenter mPresenter;


    public MyOrderFragment() {
    }

    public static MyOrderFragment newInstance(String param1, String param2) {
        MyOrderFragment fragment = new MyOrderFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleListDecoration());
        qMUIPullRefreshLayout = view.findViewById(R.id.qMUIPullRefreshLayout);
        fifdegEmptyView = view.findViewById(R.id.fifdegEmptyView);


        List lists = new ArrayList();
        // Binds one order per row; the raw list type lets setNewData and addData take the
        // presenter's typed lists.
        listAdapter = new BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder>(R.layout.item_order_msg, lists) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // A price string of exactly "0" leaves the price blank; any other value is shown
                // with the currency unit from resources appended.
                if (!item.getPrice().equals("0")) {
                    helper.setText(R.id.tv_price, item.getPrice() + mContext.getResources().getString(R.string.rmbunit));
                } else {
                    helper.setText(R.id.tv_price, "");
                }
                helper.setText(R.id.tv_time, item.getTime());
                // Status 1 shows "success", 2 shows "awaiting payment", and every other value
                // shows "expired".
                helper.setText(R.id.tv_status, item.getStatus() == 1 ? "成功" : item.getStatus() == 2 ? "待支付" : "已过期");
                helper.setText(R.id.tv_order_number, "订单号：" + item.getOrder_num());
            }
        };
        recyclerView.setAdapter(listAdapter);
        listAdapter.setEnableLoadMore(true);
        listAdapter.setOnLoadMoreListener(this, recyclerView);
        // Loads the first page straight away; this throws if setPresenter has not been called
        // before the view was created.
        mPresenter.loadDataForPage(1);

        qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Resets the counter so that the next load-more asks for page 2.
                page = 1;
                mPresenter.loadDataForPage(page);
            }
        });
        return view;
    }

    @Override
    public void setPresenter(OrderContract.OrderPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showLoadingView(boolean isShowing) {

    }

    @Override
    public void showData(List<OrderListBean.DataBean> lists, int page) {
        // Page 1 replaces the whole list, so a refresh drops any pages that were appended before
        // it.
        if (page == 1) {
            // Only null shows the empty view ("no data, check again after ordering"). A non-null
            // empty list hides it.
            if (lists == null) {
                fifdegEmptyView.show("暂无数据", "请您下单后查看哦～");
            } else {
                fifdegEmptyView.hide();
            }
            listAdapter.setNewData(lists);
            qMUIPullRefreshLayout.finishRefresh();
        } else {
            // On later pages, null stops further load-more, while data is appended and the adapter
            // may ask for the next page.
            if (lists == null) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(lists);
                listAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the call. For example, after a refresh sets it to 1, the
        // first load-more requests page 2.
        mPresenter.loadDataForPage(++page);
    }

    @Override
    public MyOrderFragment getThis() {
        return this;
    }
}
