/*
 * Shows a paged list of comments addressed to the current user and lets the user reply to one of
 * them. onCreate sets up the toolbar, emoji popup, send button, pull-to-refresh and a
 * BaseQuickAdapter, then loads page 1. Pull-to-refresh, a successful reply and the adapter's
 * load-more callback all lead back into loadDataForPage. The page field is shared between these
 * paths: load-more increments it before requesting, refresh and reply reset it to 1, and a failed
 * later-page request decrements it again. Tapping a comment's content stores its discuss id in
 * envalueDiscussId, and the send button posts nothing until that id is set.
 */
package com.evnerix.du51.business.cart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.CommentMineListBean;
import com.evnerix.du51.databinding.ActivityCommBinding;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.PickImageColorUtil;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.vanniktech.emoji.EmojiPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class CommActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityCommBinding commBinding;
    private EmojiPopup emojiPopup;
    /**
     * envalueDiscussId stays null until the user taps a comment's content. The send button ignores
     * clicks while it is blank.
     */
    private String envalueDiscussId,card_id,card_user_id;
    /**
     * Holds CommentMineListBean.DataBean rows. A page-1 response replaces them with setNewData,
     * and later pages are appended with addData.
     */
    private BaseQuickAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commBinding = DataBindingUtil.setContentView(this, R.layout.activity_comm);
        commBinding.tlComm.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The popup is built from the root layout flRoot and bound to etReply, so chosen emoji are
        // inserted into the reply field.
        emojiPopup = EmojiPopup.Builder.fromRootView(commBinding.flRoot).build(commBinding.etReply);
        commBinding.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is re-tinted on every click so its colour shows whether the popup is
                // open. The dismiss branch and the toggle branch each set a different colour.
                if (emojiPopup.isShowing()) {
                    emojiPopup.dismiss();
                    PickImageColorUtil.addBgColor(mContext, R.mipmap.icon_emoji, commBinding.ivEmoji, "#6a6a6a");
                } else {
                    emojiPopup.toggle();
                    PickImageColorUtil.addBgColor(mContext, R.mipmap.icon_emoji, commBinding.ivEmoji, "#f7835e");
                }
            }
        });
        commBinding.tvSendEnvalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is passed on. Only the absence of a selected
                // comment stops the send.
                final String content = commBinding.etReply.getText().toString().trim();
                if (!StringUtls.isBlank(envalueDiscussId)) {
                    replyEnvalueCard(content, envalueDiscussId);
                }
            }
        });

        commBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        commBinding.qMUIPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so onSuccess replaces the list with setNewData
                // instead of appending to it.
                page = 1;
                loadDataForPage(page);
            }
        });
        commBinding.qMUIPullRefreshLayout.setAutoScrollToRefreshMinOffset(50);
        // The empty view starts hidden. It is shown only when page 1 comes back with null data.
        commBinding.fifdegEmptyView.hide();

        List<CommentMineListBean.DataBean> list=new ArrayList<>();

        // Each row has two parts. The commenter part uses nick_name, create_time, content and
        // user_header, and the card part uses nickname, card_time, card_content and userheader.
        // Names and contents are decoded with StringUtls.utf8ToString, the counterpart of the
        // stringToUtf8 call used when sending a reply.
        listAdapter = new BaseQuickAdapter<CommentMineListBean.DataBean, BaseViewHolder>(R.layout.item_comment,list) {
            @Override
            protected void convert(BaseViewHolder helper, final CommentMineListBean.DataBean item) {
                // tv_huifu is forced visible. It opens StoryDetailActivity for the row's card,
                // passing card_id under the "DataBean" extra and the commenter's user_id.
                TextView tvHuifu = (TextView) helper.getView(R.id.tv_huifu);
                tvHuifu.setVisibility(View.VISIBLE);
                tvHuifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, StoryDetailActivity.class);
                        intent.putExtra("DataBean", String.valueOf(item.getCard_id()));
                        intent.putExtra("user_id", String.valueOf(item.getUser_id()));
                        mContext.startActivity(intent);
                    }
                });
                helper.setText(R.id.tv_ask_name, StringUtls.utf8ToString(item.getNick_name()));
                helper.setText(R.id.tv_ask_time,item.getCreate_time());
                helper.setText(R.id.tv_ask_content,StringUtls.utf8ToString(item.getContent()));
                // Tapping the content makes this comment the reply target: its discuss_id becomes
                // envalueDiscussId and the input hint shows the commenter's name. The selection
                // survives refreshes until another row is tapped.
                helper.getView(R.id.tv_ask_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        envalueDiscussId = String.valueOf(item.getDiscuss_id());
                        commBinding.etReply.setHint("回复 " + StringUtls.utf8ToString(item.getNick_name()));
                    }
                });
                // The commenter's avatar opens MemberActivity with the row's user_id and the
                // "home" params extra.
                ImageView ask_icon=(ImageView)helper.getView(R.id.iv_ask);
                ask_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommActivity.this, MemberActivity.class);
                        intent.putExtra("params", "home");
                        intent.putExtra("user_id", String.valueOf(item.getUser_id()));
                        startActivity(intent);
                    }
                });
                Glide.with(mContext).load(item.getUser_header()).into(ask_icon);

                helper.setText(R.id.tv_reply_name, StringUtls.utf8ToString(item.getNickname()));
                helper.setText(R.id.tv_reply_time,item.getCard_time());
                helper.setText(R.id.tv_reply_content,StringUtls.utf8ToString(item.getCard_content()));
                ImageView reply_icon=(ImageView)helper.getView(R.id.iv_reply);
                // The card-side avatar passes getUserId_2() as user_id instead of a value taken
                // from the row.
                reply_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommActivity.this, MemberActivity.class);
                        intent.putExtra("params", "home");
                        intent.putExtra("user_id", getUserId_2());
                        startActivity(intent);
                    }
                });
                Glide.with(mContext).load(item.getUserheader()).into(reply_icon);
            }
        };

        // 设置是否自动加载
        listAdapter.setEnableLoadMore(true);
        // The adapter calls onLoadMoreRequested on this activity when recycleView scrolls near the
        // end of the list.
        listAdapter.setOnLoadMoreListener(this,commBinding.recycleView);
        commBinding.recycleView.setAdapter(listAdapter);


        // The first load uses the field page, which is still 1 at this point.
        loadDataForPage(page);

    }

    /**
     * Posts the token and page number as JSON to commAboutme. Page 1 replaces the list and ends
     * the pull-refresh, while later pages append. The parameter shadows the field page: the
     * callbacks read the parameter, and only onFailure writes the field.
     */
    public void loadDataForPage(int page) {
        // A new dialog is built on every call, but it is shown only for page 1, so load-more runs
        // without a blocking spinner.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        json.put("token", getToken());
        json.put("page", page);
        params.applicationJson(json);
        HttpRequest.post(ApiConfig.commAboutme(), params, new BaseHttpRequestCallback<CommentMineListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (page == 1) {
                    if (tipDialog != null)
                        tipDialog.show();
                }
            }

            @Override
            protected void onSuccess(CommentMineListBean response) {
                LogUtils.i("commmmmmm------" + response.toString());

                // errcode is compared with the string "0". Any other code is handed to
                // jungleErrcode together with errmsg.
                if ("0".equals(response.getErrcode())) {
                    List<CommentMineListBean.DataBean> data = response.getData();
                    if (page == 1) {
                        // Null data on page 1 shows the empty view. A non-null but empty list goes
                        // to setNewData and leaves the empty view hidden.
                        if (data == null) {
                            commBinding.fifdegEmptyView.show("暂无数据", "请您有人回复再看～");
                        } else {
                            commBinding.fifdegEmptyView.hide();
                            listAdapter.setNewData(data);
                        }
                        commBinding.qMUIPullRefreshLayout.finishRefresh();
                    } else {
                        // For later pages, null data is treated as the end of the list and
                        // reported with loadMoreEnd.
                        if (data == null) {
                            listAdapter.loadMoreEnd();
                        } else {
                            listAdapter.addData(data);
                            listAdapter.loadMoreComplete();
                            }
                    }
                } else {
                    StringUtls.jungleErrcode(response.getErrcode(), response.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (page == 1) {
                    commBinding.qMUIPullRefreshLayout.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMoreRequested, so a retry asks for the same
                    // page. For example, if page 3 fails the field drops back to 2, and the next
                    // load-more requests page 3 again.
                    CommActivity.this.page--;
                    listAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Mirrors onStart, where only page 1 showed the dialog.
                if (page == 1) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 回复彦评
     */
    public void replyEnvalueCard(String content, String discussId) {
        // Posts the token, discuss_id and encoded content to CARD_ANSWER_DISCUSS. When errcode is
        // "0" it shows a thank-you toast and reloads from page 1 so the list includes the new
        // reply.
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        json.put("token", getToken());
        json.put("discuss_id", discussId);
        // Encoded with stringToUtf8, the counterpart of the utf8ToString decoding applied when
        // rows are rendered.
        json.put("content", StringUtls.stringToUtf8(content));
        params.applicationJson(json);
        HttpRequest.post(ApiConfig.CARD_ANSWER_DISCUSS(), params, new BaseHttpRequestCallback<SuccessBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(SuccessBean response) {
                if ("0".equals(response.getErrcode())) {
                    ToastUtils.toast("谢谢您的回复");
                    page = 1;
                    loadDataForPage(page);
                } else {
                    StringUtls.jungleErrcode(response.getErrcode(), response.getErrmsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
    /**
     * The current page number, starting at 1. It is shared by refresh, reply, load-more and the
     * failure rollback.
     */
    int page = 1;
    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request is made; onFailure rolls it back if that page fails.
        page++;
        loadDataForPage(page);
    }
}
