/*
 * Shows the current user's blocked users as a paged list with pull-to-refresh and load-more. The
 * fragment asks its presenter for page 1 when its view is built and again on each pull, and for
 * the next page whenever the adapter reaches the end of the list. The presenter answers through
 * showData with the page number it was asked for. That number decides whether the rows replace the
 * list (page 1) or are appended to it. The page field is the only paging state, and refresh and
 * load-more both change it.
 */
package com.evnerix.du51.business.mine.blacklist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.mine.model.CommonUserListBean;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.FifdegEmptyView;
import com.evnerix.du51.widget.RecycleListDecoration;

import java.util.ArrayList;
import java.util.List;

public class BlackListFragment extends BaseFragment implements BlackContract.BlackUI, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Number of the last page requested. Load-more increments it before asking and refresh sets it
     * back to 1, so after a refresh the next load-more asks for page 2.
     */
    private int page = 1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FifdegEmptyView fifdegEmptyView;
    private RecyclerView recyclerView;
    private QMUIPullRefreshLayout qMUIPullRefreshLayout;

    private String mParam1;
    private String mParam2;

    /**
     * Set through setPresenter, which the presenter's constructor calls. It must be set before
     * onCreateView runs, because that method uses it at once.
     */
    private BlackContract.BlackPresenter mPresenter;
    /**
     * Holds the displayed rows. showData replaces its contents for page 1 and appends to them for
     * later pages.
     */
    private BaseQuickAdapter listAdapter;

    public BlackListFragment() {
        // Required empty public constructor
    }

    public static BlackListFragment newInstance(String param1, String param2) {
        BlackListFragment fragment = new BlackListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the no-argument constructor instead
        // of newInstance, and both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_black_list, container, false);
        recyclerView = inflate.findViewById(R.id.recycle_view);
        fifdegEmptyView = inflate.findViewById(R.id.fifdegEmptyView);
        qMUIPullRefreshLayout = inflate.findViewById(R.id.qMUIPullRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleListDecoration());
        // Asks for the first page. The rows arrive later through showData.
        mPresenter.loadDataForPage(1);

        // Starts empty; the adapter shows no rows until showData supplies page 1.
        List<CommonUserListBean.DataBean> objects = new ArrayList<>();

        // Both icons are loaded once here and shared by every row. convert only sizes them and
        // attaches them.
        final Drawable drawableboy = ContextCompat.getDrawable(mContext, R.mipmap.icon_boy);
        final Drawable drawablegirl = ContextCompat.getDrawable(mContext, R.mipmap.icon_girl);
        // Binds one blocked user to a row. It runs for every row shown, including recycled ones,
        // so each branch sets every property it touches to clear the previous row's state.
        listAdapter = new BaseQuickAdapter<CommonUserListBean.DataBean, BaseViewHolder>(R.layout.item_base_user, objects) {
            @Override
            protected void convert(BaseViewHolder helper, CommonUserListBean.DataBean item) {
                helper.setText(R.id.tv_name, StringUtls.utf8ToString(item.getUser_data().getNick_name()));
                ImageView ivVip = (ImageView) helper.getView(R.id.iv_vip);
                ImageView ivRecog = (ImageView) helper.getView(R.id.iv_recog);
                int vipType = item.getUser_data().getVip();
                int isAuth = item.getUser_data().getIs_true_name();
                // The VIP icon is visible only for vip 1; any other value hides it, but the badge
                // image below is still chosen.
                if (1 == vipType) {
                    ivVip.setVisibility(View.VISIBLE);
                } else if (2 == vipType) {
                    ivVip.setVisibility(View.GONE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
                int vipBage = item.getUser_data().getVip_badpe();
                // Badge values 1 to 4 pick the four badge images. Any other value, such as 0 or 5,
                // falls back to the generic VIP image.
                switch (vipBage) {
                    case 1:
                        ivVip.setImageResource(R.mipmap.porfile_ic_vip_1m);
                        break;
                    case 2:
                        ivVip.setImageResource(R.mipmap.porfile_ic_vip_3m);
                        break;
                    case 3:
                        ivVip.setImageResource(R.mipmap.porfile_ic_vip_1y);
                        break;
                    case 4:
                        ivVip.setImageResource(R.mipmap.porfile_ic_vip_forever);
                        break;
                    default:
                        ivVip.setImageResource(R.mipmap.porfile_vip);
                        break;
                }
                // The verification icon is visible only when is_true_name is 1.
                if (1 == isAuth) {
                    ivRecog.setVisibility(View.VISIBLE);
                } else if (2 == isAuth) {
                    ivRecog.setVisibility(View.GONE);
                } else {
                    ivRecog.setVisibility(View.GONE);
                }
                // Glide loads the avatar asynchronously and ties the load to the hosting
                // activity's lifecycle.
                Glide.with(getActivity()).load(item.getUser_data().getUser_header()).into((ImageView) helper.getView(R.id.iv_avatar));

                TextView tvSexAge = (TextView) helper.getView(R.id.tv_sex_age);
                // Sex codes 1 and 2 show only the age beside the matching icon, so age 23 shows as
                // "23". Any other code drops the icon and the padding and shows the sex name, a
                // space and the age.
                if (item.getUser_data().getSex().getCode() == 1) {
                    tvSexAge.setSelected(true);
                    // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                    // are set to the icon's minimum size before it is attached.
                    drawableboy.setBounds(0, 0, drawableboy.getMinimumWidth(), drawableboy.getMinimumHeight());
                    tvSexAge.setCompoundDrawables(drawableboy, null, null, null);
                    tvSexAge.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
                    tvSexAge.setText(String.valueOf(item.getUser_data().getAge()));
                } else if (item.getUser_data().getSex().getCode() == 2) {
                    tvSexAge.setSelected(false);
                    tvSexAge.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
                    drawablegirl.setBounds(0, 0, drawablegirl.getMinimumWidth(), drawablegirl.getMinimumHeight());
                    tvSexAge.setCompoundDrawables(drawablegirl, null, null, null);
                    tvSexAge.setText(String.valueOf(item.getUser_data().getAge()));
                } else {
                    tvSexAge.setSelected(false);
                    tvSexAge.setPadding(0, 0, 0, 0);
                    tvSexAge.setCompoundDrawables(null, null, null, null);
                    tvSexAge.setText(item.getUser_data().getSex().getName() + " " + item.getUser_data().getAge());
                }
                // A user with fewer than two tags leaves the missing ones blank.
                helper.setText(R.id.tag1, item.getUser_data().getUser_tags().size() > 0 ? item.getUser_data().getUser_tags().get(0).getName() : "");
                helper.setText(R.id.tag2, item.getUser_data().getUser_tags().size() > 1 ? item.getUser_data().getUser_tags().get(1).getName() : "");
                helper.setText(R.id.tv_address, item.getUser_data().getArea_name());
            }
        };
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnLoadMoreListener(this, recyclerView);
        listAdapter.setEnableLoadMore(true);
        qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A refresh always reloads page 1, and showData then replaces every row.
                page = 1;
                mPresenter.loadDataForPage(page);
            }
        });
        return inflate;

    }

    @Override
    public void setPresenter(BlackContract.BlackPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(List<CommonUserListBean.DataBean> dataBeans, int p) {
        // Only null shows the empty view. An empty but non-null list hides the empty view and
        // leaves the list blank.
        if (p == 1) {
            if (dataBeans == null) {
                fifdegEmptyView.show("暂无数据", "请您关注后再尝试~");
            } else {
                fifdegEmptyView.hide();
            }
            listAdapter.setNewData(dataBeans);
            qMUIPullRefreshLayout.finishRefresh();
        } else {
            // On a later page, null is handled as the end of the list, and a failed request also
            // produces null.
            if (dataBeans == null) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(dataBeans);
                listAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showLoadingView(boolean isshow) {

    }

    @Override
    public BlackListFragment getThis() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.loadDataForPage(page);

    }

}
