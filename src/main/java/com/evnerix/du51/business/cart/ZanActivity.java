/*
 * Shows a paged list of either likes on the user's posts or posts that mention the user, and lets
 * each row open the post or a profile. onCreate sets up the toolbar, pull-to-refresh, the adapter
 * and its load-more hook, then requests page 1. loadDataForPage posts the token and page number to
 * one of two endpoints. Its callbacks replace the list and end the refresh for page 1, and append
 * or mark the end for later pages. The page field is shared by refresh, load-more and
 * endLoadWithError, which winds it back when a load-more request fails.
 */
package com.evnerix.du51.business.cart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.databinding.ActivityZanBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing likes on the user's posts, paged from the server. Page 1 replaces the list, later
 * pages append. With the "params" extra AT_ME it lists the posts that mention the user (提到我) instead.
 */
public class ZanActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    public static final String AT_ME = "atme";
    private boolean atMe;
    private ActivityZanBinding zanBinding;
    private BaseQuickAdapter listAdapter;
    /**
     * Last page asked for: onRefresh resets it to 1, onLoadMoreRequested raises it before
     * requesting, and endLoadWithError lowers it again when that request fails.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zanBinding = DataBindingUtil.setContentView(this, R.layout.activity_zan);
        // Calling equals on the constant means a missing extra, which returns null, just gives
        // false and selects the likes mode.
        atMe = AT_ME.equals(getIntent().getStringExtra("params"));
        if (atMe) {
            zanBinding.tvZanTitle.setText("@我");
        }
        zanBinding.tlZanme.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        zanBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));

        zanBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next load-more ask for page 2 again, not continue from
                // the old count.
                page = 1;
                loadDataForPage(page);
            }
        });

        zanBinding.qMUIPullRefreshLayout.setAutoScrollToRefreshMinOffset(50);

        zanBinding.fifdegEmptyView.hide();
        List<ZanMeModel.DataBean> list = new ArrayList<>();
        // The adapter starts with an empty list, which setNewData and addData fill from server
        // responses.
        listAdapter = new BaseQuickAdapter<ZanMeModel.DataBean, BaseViewHolder>(R.layout.item_comment, list) {
            @Override
            protected void convert(BaseViewHolder helper, ZanMeModel.DataBean item) {

                helper.getView(R.id.ll_comment_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, StoryDetailActivity.class);
                        // The post id is passed as a string under the key "DataBean", together
                        // with the owner's user id.
                        intent.putExtra("DataBean", String.valueOf(item.getCard_id()));
                        intent.putExtra("user_id", String.valueOf(item.getUser_id()));
                        mContext.startActivity(intent);
                    }
                });

                helper.setText(R.id.tv_ask_name, StringUtls.utf8ToString(item.getNick_name()));
                helper.setText(R.id.tv_ask_time, item.getCard_time());
                // The same row layout serves both modes, and only this caption tells a like from a
                // mention.
                helper.setText(R.id.tv_ask_content, atMe ? "提到了你" : "赞了你的帖子");
                ImageView ivAsk = helper.getView(R.id.iv_ask);
                ivAsk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ZanActivity.this, MemberActivity.class);
                        intent.putExtra("params", "home");
                        intent.putExtra("user_id", String.valueOf(item.getLike_user_id()));//点赞者id
                        startActivity(intent);
                    }
                });
                Glide.with(mContext).load(item.getUser_header()).into(ivAsk);

                helper.setText(R.id.tv_reply_name, StringUtls.utf8ToString(item.getNickname()));
                helper.setText(R.id.tv_reply_time, item.getCreate_time());
                helper.setText(R.id.tv_reply_content, StringUtls.utf8ToString(item.getCard_content()));
                ImageView ivReply = helper.getView(R.id.iv_reply);
                ivReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ZanActivity.this, MemberActivity.class);
                        intent.putExtra("params", "home");
                        // The lower avatar opens the post owner's profile (the user's own for a like).
                        intent.putExtra("user_id", String.valueOf(item.getUser_id()));//帖子主
                        startActivity(intent);
                    }
                });
                Glide.with(mContext).load(item.getUserheader()).into(ivReply);
            }
        };
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        listAdapter.setEnableLoadMore(true);
        listAdapter.setOnLoadMoreListener(this, zanBinding.recycleView);
        zanBinding.recycleView.setAdapter(listAdapter);
        loadDataForPage(1);
    }

    /**
     * The parameter hides the field of the same name, so every callback below uses the page this
     * request asked for, even if the field changes while the request is in flight.
     */
    public void loadDataForPage(final int page) {
        final QMUITipDialog tipDialog;
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();

        RequestParams params = new RequestParams();
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("page", page);
        params.applicationJson(jsonObject);
        HttpRequest.post(atMe ? ApiConfig.atAboutme() : ApiConfig.zanAboutme(), params, new BaseHttpRequestCallback<ZanMeModel>() {

            @Override
            public void onStart() {
                super.onStart();
                // Only the first page shows the blocking loading dialog, and later pages rely on
                // the adapter's load-more footer.
                if (page == 1) {
                    if (tipDialog != null) {
                        tipDialog.show();
                    }
                }
            }

            @Override
            protected void onSuccess(final ZanMeModel jsonObject) {
                LogUtils.i("commmmmmm------" + jsonObject.toString());
                if (jsonObject.getErrcode() == 0) {
                    List<ZanMeModel.DataBean> data = jsonObject.getData();
                    if (page == 1) {
                        // Only a null list counts as empty. An empty but non-null list goes
                        // through setNewData, which hides the empty view and clears the rows.
                        if (data == null) {//请求的第一页啊
                            zanBinding.fifdegEmptyView.show("暂无数据", "请您有人回复再看～");
                        } else {
                            zanBinding.fifdegEmptyView.hide();
                            listAdapter.setNewData(data);
                        }
                        // The refresh is ended on both the empty and the filled path, so the pull
                        // indicator never stays spinning after a reply.
                        zanBinding.qMUIPullRefreshLayout.finishRefresh();
                    } else {
                        if (data == null) {
                            // A null list on a later page ends load-more for good. The page field
                            // stays at the requested number.
                            listAdapter.loadMoreEnd();
                        } else {
                            listAdapter.addData(data);
                            listAdapter.loadMoreComplete();
                        }

                    }
                } else {
                    // On a nonzero errcode the refresh or load-more is ended as failed.
                    StringUtls.jungleErrcode(jsonObject.getErrcode(), jsonObject.getErrmsg());
                    endLoadWithError(page);
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures get the same rollback as a nonzero errcode.
                endLoadWithError(page);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This matches onStart, because the dialog was shown only for page 1.
                if (page == 1) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }

            }
        });
    }


    /**
     * The page is wound back only if the field still holds the failed number. For example, if page
     * 3 fails while the field is 3, it becomes 2 and the next load-more asks for 3 again. If a
     * refresh has already reset it to 1, it is left alone.
     */
    private void endLoadWithError(int failedPage) {
        if (failedPage == 1) {
            zanBinding.qMUIPullRefreshLayout.finishRefresh();
        } else {
            if (page == failedPage) {
                page--;
            }
            listAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment means that from page 1 this requests page 2 and stores 2 in the field.
        loadDataForPage(++page);
    }
}
