/*
 * Shows a paged list of OrderListBean rows in a RecyclerView, filled by a ChongZhiPresenter that
 * this fragment creates in onCreateView. Pull-to-refresh resets page to 1, and the adapter's
 * load-more callback advances it; each asks the presenter for that page. The presenter answers
 * asynchronously through showData with the page number it was asked for. showData replaces the
 * rows for page 1 and appends them for later pages, and it also ends the refresh spinner or the
 * load-more footer. setPresenter must run before any load call, and the ChongZhiPresenter
 * constructor does this.
 */
package com.evnerix.du51.business.mine.huidou.history.chongzhi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.model.OrderListBean;
import com.evnerix.du51.databinding.FragmentCustomListBinding;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiFragment extends BaseFragment implements ChongZhiContract.ChongZhiUI, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Created in onCreateView with an empty list; showData later replaces or appends its rows.
     */
    private BaseQuickAdapter listAdapter;

    /**
     * Assigned only in setPresenter, which the presenter's constructor calls; null until
     * onCreateView runs.
     */
    private ChongZhiContract.ChongZhiPresenter mPresenter;

    private FragmentCustomListBinding fragmentCustomListBinding;

    /**
     * Last page number requested: 1 after a refresh, then raised by each load-more request, so two
     * load-more calls after a refresh ask for pages 2 and 3.
     */
    int page = 1;

    public ChongZhiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChongZhiFragment.
     */
    public static ChongZhiFragment newInstance(String param1, String param2) {
        ChongZhiFragment fragment = new ChongZhiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the plain constructor is used instead of newInstance, and then
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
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
                // A refresh restarts at the first page so that showData replaces the rows instead
                // of appending them.
                page = 1;
                mPresenter.loadDataForPage(page);
            }
        });

        // The empty view starts hidden; showData shows it only when page 1 comes back null.
        fragmentCustomListBinding.fifdegEmptyView.hide();

        // The constructor calls setPresenter(this), so mPresenter is set before the next line;
        // with these two lines swapped, mPresenter would still be null.
        new ChongZhiPresenter(this);
        mPresenter.loadDataForPage(1);

        List<OrderListBean.DataBean> datas = new ArrayList<>();
        // Each row is bound from item_order_msg; the price text is the price followed by the
        // rmbunit string resource.
        listAdapter = new BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder>(R.layout.item_order_msg, datas) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_price, "" + item.getPrice() + mContext.getResources().getString(R.string.rmbunit));
                helper.setText(R.id.tv_time, item.getTime());

                // Status 1 shows "成功", 2 shows "待支付", and any other value, including 0, shows
                // "已过期".
                helper.setText(R.id.tv_status, (1 == item.getStatus()) ? "成功" : (2 == item.getStatus()) ? "待支付" : "已过期");
                helper.setText(R.id.tv_order_number, "订单号：" + item.getOrder_num());

            }
        };
        listAdapter.setEnableLoadMore(true);
        // Attaching to the RecyclerView lets the adapter call onLoadMoreRequested as the end of
        // the list comes into view.
        listAdapter.setOnLoadMoreListener(this, fragmentCustomListBinding.recycleView);
        fragmentCustomListBinding.recycleView.setAdapter(listAdapter);

        return fragmentCustomListBinding.getRoot();
    }

    @Override
    public void setPresenter(ChongZhiContract.ChongZhiPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(List<OrderListBean.DataBean> list, int page) {
        // This page is the parameter the presenter echoes back, not the field, so the reply for
        // page 1 takes the replace path even if the field has moved on.
        if (page == 1) {
            if (list == null) {
                fragmentCustomListBinding.fifdegEmptyView.show("暂无数据", "请您充值后查看～");
            } else {
                fragmentCustomListBinding.fifdegEmptyView.hide();
            }
            // Page 1 replaces every row already shown, and finishRefresh stops the pull spinner
            // whether or not data arrived.
            listAdapter.setNewData(list);
            fragmentCustomListBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            if (list == null) {
                // Null for a later page makes loadMoreEnd show the end footer, after which the
                // adapter asks for no more pages.
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(list);
                // loadMoreComplete re-arms the footer so the next scroll to the end can request
                // the following page.
                listAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, for example from 1 to 2, and the presenter
        // passes 2 back to showData.
        page += 1;
        mPresenter.loadDataForPage(page);
    }

    @Override
    public ChongZhiFragment getThis() {
        // Lets the presenter reach fragment methods such as getToken.
        return this;
    }

}
