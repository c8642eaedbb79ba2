/*
 * Shows a pull-to-refresh, load-more list of comment rows for a user id taken from the fragment
 * arguments. onCreateView builds the list, creates MineCommentPresenter, which registers itself
 * back through setPresenter, and asks it for page 1. Pulling to refresh resets page to 1, and
 * reaching the end of the list asks for the next page. The presenter answers through showData,
 * which replaces the list for page 1 and appends for later pages. Each row shows two name, time,
 * content and avatar groups, and tapping them opens a story detail or member screen.
 */
package com.evnerix.du51.business.mine.auto.minecomment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.MineCommentListBean;
import com.evnerix.du51.databinding.FragmentCustomListBinding;
import com.evnerix.du51.utils.StringUtls;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MineCommentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineCommentFragment extends BaseFragment implements MineCommentContract.MineCommentUI, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * User id read from ARG_PARAM1 in onCreate and passed with every page request, so the
     * presenter can add it as user_id.
     */
    private String comment_user_id;
    private String mParam2;
    private MineCommentContract.MineCommentPresenter mPresenter;

    private FragmentCustomListBinding fragmentCustomListBinding;

    private BaseQuickAdapter listAdapter;
    /**
     * Last page requested. onRefresh sets it back to 1 and onLoadMoreRequested pre-increments it,
     * so it also counts pages that came back empty or failed.
     */
    private int page = 1;

    public MineCommentFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments Bundle so they are kept when the fragment is re-created;
     * onCreate reads param1 back into comment_user_id.
     */
    public static MineCommentFragment newInstance(String param1, String param2) {
        MineCommentFragment fragment = new MineCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the page requests then go out with that
        // null id.
        if (getArguments() != null) {
            comment_user_id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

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
                // Resetting page here makes later load-more requests count from 2 again after a
                // refresh.
                page = 1;
                mPresenter.loadDataForPage(page, comment_user_id);
            }
        });
        fragmentCustomListBinding.qMUIPullRefreshLayout.setAutoScrollToRefreshMinOffset(50);
        fragmentCustomListBinding.fifdegEmptyView.hide();
        // The constructor calls setPresenter(this), which assigns mPresenter; this must run before
        // the next line, or mPresenter would still be null there.
        new MineCommentPresenter(this);
        // Requests page 1 right away; the result comes back later through showData, which writes
        // into listAdapter.
        mPresenter.loadDataForPage(1, comment_user_id);
        List<MineCommentListBean.DataBean> data = new ArrayList<>();
        // The adapter starts with an empty list that showData later replaces or extends; convert
        // binds one DataBean to an item_comment row.
        listAdapter = new BaseQuickAdapter<MineCommentListBean.DataBean, BaseViewHolder>(R.layout.item_comment, data) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final MineCommentListBean.DataBean baseBean) {
                //TODO 帖子详情：user_id 发帖id   card_id 帖子id
                baseViewHolder.getView(R.id.ll_comment_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the story detail with the bean's card id under the "DataBean"
                        // extra key and its user_id, both converted to strings.
                        Intent intent = new Intent(mContext, StoryDetailActivity.class);
                        intent.putExtra("DataBean", String.valueOf(baseBean.getCard_id()));
                        intent.putExtra("user_id", String.valueOf(baseBean.getUser_id()));
                        mContext.startActivity(intent);
                    }
                });

                baseViewHolder.setText(R.id.tv_ask_name, StringUtls.utf8ToString(baseBean.getNick_name()));
                baseViewHolder.setText(R.id.tv_ask_time, baseBean.getCreate_time());
                baseViewHolder.setText(R.id.tv_ask_content, StringUtls.utf8ToString(baseBean.getContent()));
                ImageView iv_ask = baseViewHolder.getView(R.id.iv_ask);
                // Views are recycled, so each bind sets the image, the texts and the click
                // listeners again for the current bean.
                Glide.with(mActivity).load(baseBean.getUser_header()).into(iv_ask);
                iv_ask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //TODO 会员页：user_id 评论人的id
                        Intent intent = new Intent(getContext(), MemberActivity.class);
                        // The member screen gets "home" as params and the user_id of the first
                        // group in the row.
                        intent.putExtra("params","home");
                        intent.putExtra("user_id",String.valueOf(baseBean.getUser_id()));
                        startActivity(intent);
                    }
                });
                // The second group is filled from getNickname, getCard_time, getB_content and
                // getUserheader, and its avatar opens the member screen for getBuser_id.
                baseViewHolder.setText(R.id.tv_reply_name, StringUtls.utf8ToString(baseBean.getNickname()));
                baseViewHolder.setText(R.id.tv_reply_time, baseBean.getCard_time());
                baseViewHolder.setText(R.id.tv_reply_content, StringUtls.utf8ToString(baseBean.getB_content()));
                ImageView iv_reply = baseViewHolder.getView(R.id.iv_reply);
                Glide.with(mActivity).load(baseBean.getUserheader()).into(iv_reply);
                iv_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //TODO 会员页：user_id 评论被评论人的id
                        Intent intent = new Intent(getContext(), MemberActivity.class);
                        intent.putExtra("params", "home");
                        intent.putExtra("user_id", String.valueOf(baseBean.getBuser_id()));
                        startActivity(intent);
                    }
                });
            }
        };
        // Binds load-more to recycleView; the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        listAdapter.setOnLoadMoreListener(this, fragmentCustomListBinding.recycleView);

        listAdapter.setEnableLoadMore(true);
        fragmentCustomListBinding.recycleView.setAdapter(listAdapter);
        return fragmentCustomListBinding.getRoot();
    }

    @Override
    public void setPresenter(MineCommentContract.MineCommentPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    @Override
    public void showData(List<MineCommentListBean.DataBean> data, int page) {
        // Page 1 comes from the first load or a pull-to-refresh. A null list shows the empty view,
        // and any non-null list, even an empty one, hides it. The adapter's data is then replaced
        // and the refresh spinner stopped. Example: a refresh returns 10 items, so the list holds
        // exactly those 10.
        if (page == 1) {
            if (data == null) {
                fragmentCustomListBinding.fifdegEmptyView.show("暂无数据", "请您有人回复再看～");
            } else {
                fragmentCustomListBinding.fifdegEmptyView.hide();
            }
            listAdapter.setNewData(data);
            fragmentCustomListBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            // For later pages, null means no more data, so loadMoreEnd puts the adapter in its end
            // state. Otherwise the rows are appended and load-more is re-armed. Example: page 3
            // fails, onFailure passes null, and loading more ends there.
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
        // Pre-increment sends the next page number: right after page 1, the first call asks for
        // page 2.
        mPresenter.loadDataForPage(++page, comment_user_id);
    }

    @Override
    public MineCommentFragment getThis() {
        return this;
    }

}
