/*
 * Shows one card in detail: the author's profile, the text, the pictures or link, the topic chips,
 * the counters, a horizontal strip of liker avatars, and a paged list of comments with an input
 * box for posting. onCreate reads the card id and user id from the intent, builds the presenter,
 * and wires the views. It then asks the presenter for the card info, the avatar list and the first
 * comment page. The presenter answers through showCardInfo, showLookYouPeopleIcons and showData.
 * Like, collect, report and reward act on the server directly and then ask the presenter to
 * reload. The fields envalueDiscussId and page carry state between the input box, the comment rows
 * and the scroll listener.
 */
package com.evnerix.du51.business.home.story;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.base.KeyboardChangeListener;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.StoryDetailFabulousBean;
import com.evnerix.du51.business.home.model.StoryDetailReplyBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.home.story.fabulous.FabulousActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.utils.BottomSheetDialogUtls;
import com.evnerix.du51.utils.CustomUtils;
import com.evnerix.du51.utils.GlideCircleTransfromUtil;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.CusNewTitleView;
import com.evnerix.du51.widget.FifdegEmptyView;
import com.evnerix.du51.widget.HugDialog;
import com.evnerix.du51.widget.TCMCustomImageView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.widget.MultiPickResultView;

/**
 * Acts as the UI side of StoryDetailContract. The presenter pushes results into it through the
 * show methods. Further comment pages are triggered by the scroll listener, not by the adapter's
 * load-more callback, because onLoadMoreRequested does nothing.
 */
public class StoryDetailActivity extends BaseActivity implements StoryDetailContract.UI, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Assigned only in setPresenter, so it stays null until the presenter hands itself over. Every
     * call made from onCreate needs that to have happened first.
     */
    StoryDetailContract.Presenter mPresenter;
    private CusNewTitleView cusNewTitleView;
    private EmojiTextView tvsaytitle;
    private RelativeLayout rllink, rlroot;
    private ImageView ivmore;
    private FifdegEmptyView fifdegEmptyView;
    private ImageView ivcollectjubao;
    /**
     * Taken from the "DataBean" extra. Handlers append "" to it, so a missing extra is sent as the
     * text "null".
     */
    private String cardId;
    private TextView tvstate;
    private TextView tag2;
    private TextView tag1;
    private TextView tvsexage;
    private TextView tvname;
    private TCMCustomImageView ivavatar;
    private ImageView ivvip, ivrecog;
    private MultiPickResultView rvpics;
    private QMUIFloatLayout qmuiflowLayout;
    private TextView tvlookcount;
    private TextView tvreward, tvfabulous, tvshare, tvevaluate;
    private LinearLayout lllinkInfo;
    private RecyclerView recycleViewFabulous, recycleViewReply;
    private BaseQuickAdapter iconAdapter, replyAdapter;
    private List<StoryDetailFabulousBean.DataBean> dataBeans = new ArrayList<>();
    private List<StoryDetailReplyBean.DataBean> replyDataBeans = new ArrayList<>();
    private NestedScrollView nestScrollView;
    /**
     * The highest comment page already shown. The scroll listener asks for page + 1, and showData
     * moves it forward only when a later page brings new rows.
     */
    private int page = 1;
    private LinearLayout ll_root;
    private EmojiPopup emojiPopup;
    private EmojiEditText etreply;
    /**
     * Holds the hint text for a reply, e.g. "回复Ann:" when replying to a comment by Ann. It is
     * never sent to the server.
     */
    private String huifuUser = "";
    /**
     * Id of the comment being replied to. It starts null and is set when a row is tapped or "回复"
     * is chosen. The keyboard listener empties it when the keyboard hides, which turns the next
     * send back into a top-level comment.
     */
    private String envalueDiscussId;
    private TextView tvlink;
    private TextView tv_send_envalue;
    /**
     * Starts as the intent's "user_id" extra and is replaced by the card author's id once the card
     * info arrives. It is sent with every comment and reply.
     */
    private String user_id;
    private LinearLayout ll_fabulous;
    private TextView tvZanmei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cardId = intent.getStringExtra("DataBean");
        user_id = intent.getStringExtra("user_id");
        // The presenter must reach setPresenter before the loads at the end of onCreate, because
        // they go through mPresenter.
        new StoryDetailPresenter(this);
        setContentView(R.layout.activity_story_detail);
        cusNewTitleView = (CusNewTitleView) findViewById(R.id.cusNewTitleView);
        cusNewTitleView.setOnNewTitleClickListener(new CusNewTitleView.OnNewTitleClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onRightImageClick(View view) {

            }
        });
        rllink = findViewById(R.id.rl_link);
        fifdegEmptyView = findViewById(R.id.fifdegEmptyView);
        lllinkInfo = findViewById(R.id.ll_linkInfo);
        ll_fabulous = findViewById(R.id.ll_fabulous);
        tvZanmei = findViewById(R.id.tv_zanmei);
        // Reads the draft, card id and user id at tap time, so whatever is typed when the button
        // is pressed gets sent.
        tvZanmei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String card_id = cardId + "";
                String content = etreply.getText().toString().trim();
                String user_id = StoryDetailActivity.this.user_id + "";
                // A blank envalueDiscussId means no reply target was picked, so this posts a
                // top-level comment on the card. Otherwise it replies to the comment whose id was
                // stored when a reply row was tapped. The trailing true marks this button's sends
                // apart from the plain send button and the IME action, which both pass false.
                if (StringUtls.isBlank(envalueDiscussId)) {
                    mPresenter.envalueCard(card_id, content, user_id, true);
                } else {
                    mPresenter.replyEnvalueCard(card_id, content, user_id, envalueDiscussId, true);
                }
            }
        });
        tvlink = findViewById(R.id.tv_link);
        tv_send_envalue = findViewById(R.id.tv_send_envalue);
        // Picks a top-level comment or a reply in the same way as the button above, but passes
        // false as the last argument.
        tv_send_envalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String card_id = cardId + "";
                String content = etreply.getText().toString().trim();
                String user_id = StoryDetailActivity.this.user_id + "";
                if (StringUtls.isBlank(envalueDiscussId)) {
                    mPresenter.envalueCard(card_id, content, user_id, false);
                } else {
                    mPresenter.replyEnvalueCard(card_id, content, user_id, envalueDiscussId, false);
                }
            }
        });
        tvreward = findViewById(R.id.tv_reward);
        tvfabulous = findViewById(R.id.tv_fabulous);
        tvshare = findViewById(R.id.tv_share);
        tvevaluate = findViewById(R.id.tv_evaluate);
        tvlookcount = findViewById(R.id.tv_look_count);
        qmuiflowLayout = findViewById(R.id.qmui_flowLayout);
        rvpics = findViewById(R.id.rv_pics_multi);
        tvsaytitle = findViewById(R.id.tv_say_title);
        rlroot = findViewById(R.id.rl_root);
        ivcollectjubao = findViewById(R.id.iv_collect_jubao);
        tvstate = findViewById(R.id.tv_state);
        tag2 = findViewById(R.id.tag2);
        tag1 = findViewById(R.id.tag1);
        tvsexage = findViewById(R.id.tv_sex_age);
        tvname = findViewById(R.id.tv_name);
        ivavatar = findViewById(R.id.iv_avatar);
        ivvip = findViewById(R.id.iv_vip);
        ivrecog = findViewById(R.id.iv_recog);
        etreply = findViewById(R.id.et_reply);
        // Only the IME send action posts. Any other action falls through. Returning false leaves
        // the event unconsumed, so the editor's default handling still runs.
        etreply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String card_id = cardId + "";
                    String content = etreply.getText().toString().trim();
                    String user_id = StoryDetailActivity.this.user_id + "";
                    if (StringUtls.isBlank(envalueDiscussId)) {
                        mPresenter.envalueCard(card_id, content, user_id, false);
                    } else {
                        mPresenter.replyEnvalueCard(card_id, content, user_id, envalueDiscussId, false);
                    }
                }
                return false;
            }
        });
        ll_root = findViewById(R.id.ll_root);
        nestScrollView = findViewById(R.id.nestScrollView);
        nestScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // 滑动到底部时加载下一页
                if (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() == scrollY) {
                    // Switched on just before the request; showData switches it off again in every
                    // branch.
                    replyAdapter.setEnableLoadMore(true);
                    mPresenter.loadDataForPage(page + 1, cardId + "");
                }
            }
        });
        // The emoji popup is anchored on ll_root and writes into etreply.
        emojiPopup = EmojiPopup.Builder.fromRootView(ll_root).build(etreply);
        ivmore = findViewById(R.id.iv_more);
        ivmore.setOnClickListener(this);
        recycleViewFabulous = findViewById(R.id.recycle_view_fabulous);
        recycleViewReply = findViewById(R.id.recycle_view_reply);
        // The liker avatars run in one horizontal row.
        recycleViewFabulous.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Turning off the list's own vertical scrolling lets the NestedScrollView scroll the whole
        // page as one. The comments then grow the scroll content, which is what the bottom check
        // measures.
        recycleViewReply.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts backed by dataBeans. showLookYouPeopleIcons later swaps in the presenter's list
        // through setNewData.
        iconAdapter = new BaseQuickAdapter<StoryDetailFabulousBean.DataBean, BaseViewHolder>(R.layout.layout_item_icon, dataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, StoryDetailFabulousBean.DataBean item) {
                // Each avatar is cropped to a circle. Tapping it opens that user's MemberActivity
                // page, passing the user id and "home" as params.
                Glide.with(StoryDetailActivity.this).load(item.getUser_header()).transform(new GlideCircleTransfromUtil(StoryDetailActivity.this)).into((ImageView) helper.getView(R.id.iv_icon));
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", String.valueOf(item.getUser_id()));
                        bundle.putString("params", "home");
                        doIntent(bundle, MemberActivity.class, false);
                    }
                });
            }
        };
        recycleViewFabulous.setAdapter(iconAdapter);
        // Renders one comment row with avatar, decoded text, time and nickname. A tap sets up a
        // reply; a long press opens a reply/report menu.
        replyAdapter = new BaseQuickAdapter<StoryDetailReplyBean.DataBean, BaseViewHolder>(R.layout.layout_item_reply, replyDataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, StoryDetailReplyBean.DataBean item) {
                TCMCustomImageView imageView = helper.getView(R.id.iv_icon);
                Glide.with(StoryDetailActivity.this).load(item.getUser_header()).transform(new GlideCircleTransfromUtil(StoryDetailActivity.this)).into(imageView);
                // Opens the commenter's MemberActivity directly through mContext with the same
                // extras that doIntent gets elsewhere.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", String.valueOf(item.getUser_id()));
                        bundle.putString("params", "home");
                        Intent intent = new Intent(mContext, MemberActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                EmojiTextView etvreply = helper.getView(R.id.tv_reply_content);
                TextView tvtime = helper.getView(R.id.tv_time);
                TextView tvusername = helper.getView(R.id.tv_username);
                // Content and nickname go through utf8ToString before display. The send handlers
                // pass the raw trimmed draft to the presenter.
                etvreply.setText(StringUtls.utf8ToString(item.getContent()));
                tvtime.setText(item.getCreate_time());
                tvusername.setText(StringUtls.utf8ToString(item.getNick_name()));
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The colon is appended before decoding, so a nickname "Ann" gives the
                        // hint "回复Ann:".
                        huifuUser = "回复" + StringUtls.utf8ToString(item.getNick_name() + ":");
                        etreply.setHint(huifuUser);
                        // The send handlers pass the comment's id as the reply target.
                        envalueDiscussId = String.valueOf(item.getId());
                        // Focusing the field first lets showSoftInput attach the keyboard to it.
                        etreply.setFocusable(true);
                        etreply.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //显示输入法
                        imm.showSoftInput(etreply, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
                // Item 0 sets up a reply exactly as a tap does. Item 1 reports the commenter's
                // user id, not the comment. The dialog is dismissed after either choice.
                helper.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final String[] items = new String[]{"回复", "举报"};
                        new QMUIDialog.MenuDialogBuilder(StoryDetailActivity.this)
                                .addItems(items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == 0) {
                                            huifuUser = "回复" + StringUtls.utf8ToString(item.getNick_name() + ":");
                                            etreply.setHint(huifuUser);
                                            envalueDiscussId = String.valueOf(item.getId());
                                            etreply.setFocusable(true);
                                            etreply.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            //显示输入法
                                            imm.showSoftInput(etreply, InputMethodManager.SHOW_IMPLICIT);
                                        } else if (which == 1) {
                                            mPresenter.jubaoUser(String.valueOf(item.getUser_id()));
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        return false;
                    }
                });
            }
        };
        // Clears the reply target and hint whenever the keyboard closes, but keeps any typed
        // draft. A draft written as a reply is therefore sent as a top-level comment if the
        // keyboard was hidden first.
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (!isShow) {//收起键盘，做状态清空赋默认
                    envalueDiscussId = "";
                    etreply.setHint("");
                }
            }
        });
        recycleViewReply.setAdapter(replyAdapter);
        // Registers this activity as the adapter's load-more listener, whose callback has an empty
        // body.
        replyAdapter.setOnLoadMoreListener(this, recycleViewReply);
        // Three independent requests: card header, liker avatars and comment page 1. Their answers
        // arrive through separate show methods in no fixed order.
        mPresenter.loadCardInfo(cardId);
        mPresenter.loadLookYouPeopleIcons(cardId);
        mPresenter.loadDataForPage(1, cardId);
        // Set after the page-1 request; showData also resets it to 1 when that page arrives.
        page = 1;
    }

    /**
     * Fills the header from a card bean. It runs on every showCardInfo, including reloads after
     * like, collect or reward, so it rebuilds the chips and rebinds every listener to the newest
     * bean each time. It also makes the card author's id the user_id for later sends.
     */
    private void initBaseInfo(CircleListBean.DataBean item) {
        user_id = String.valueOf(item.getUser_data().getUser_id());
        tvreward.setText(String.valueOf(item.getHeat()));
        tvfabulous.setText(String.valueOf(item.getFabulous()));
        tvevaluate.setText(String.valueOf(item.getDiscuss()));
        tvlookcount.setText(String.valueOf(item.getViews()));
        qmuiflowLayout = (QMUIFloatLayout) findViewById(R.id.qmui_flowLayout);//标签流式布局
        // Clearing the chips first keeps repeated reloads from stacking duplicate topic chips.
        qmuiflowLayout.removeAllViews();
        for (CircleListBean.DataBean.TopicsBean topicsBean : item.getTopics()) {
            addItemToFloatLayout(qmuiflowLayout, topicsBean);
        }
        rvpics.init((Activity) mContext, 2, null);
        // Pictures are handed over only when the card has some. With no images, showPics is not
        // called.
        if (!CustomUtils.isEmpty(item.getImages())) {
            List<String> circlepcis = new ArrayList<>();
            for (CircleListBean.DataBean.ImagesBean imagesBean : item.getImages()) {
                circlepcis.add(imagesBean.getImage_url());
            }
            rvpics.showPics(circlepcis);
        }
        tvname.setText(StringUtls.utf8ToString(item.getUser_data().getNick_name()));
        ivavatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", String.valueOf(item.getUser_data().getUser_id()));
                bundle.putString("params", "home");
                doIntent(bundle, MemberActivity.class, false);
            }
        });
        Glide.with(mContext).load(item.getUser_data().getUser_header()).into(ivavatar);
        final int vip = item.getUser_data().getVip();
        final int isTrueName = item.getUser_data().getIs_true_name();
        // Only vip 1 shows the badge. Code 2 and every other value hide it.
        if(1 == vip){
            ivvip.setVisibility(View.VISIBLE);
        }else  if(2 == vip){
            ivvip.setVisibility(View.GONE);
        }else {
            ivvip.setVisibility(View.GONE);
        }
        int vip_badpe = item.getUser_data().getVip_badpe();//1 一个月 2 三个月 3 1年 4永久
        // The badge image is picked even when the badge is hidden. Unknown values fall back to the
        // generic VIP icon.
        switch (vip_badpe) {
            case 1:
                ivvip.setImageResource(R.mipmap.porfile_ic_vip_1m);
                break;
            case 2:
                ivvip.setImageResource(R.mipmap.porfile_ic_vip_3m);
                break;
            case 3:
                ivvip.setImageResource(R.mipmap.porfile_ic_vip_1y);
                break;
            case 4:
                ivvip.setImageResource(R.mipmap.porfile_ic_vip_forever);
                break;
            default:
                ivvip.setImageResource(R.mipmap.porfile_vip);
                break;
        }
        // Only 1 shows the verified-name icon. Other values hide it.
        if(1 == isTrueName){
            ivrecog.setVisibility(View.VISIBLE);
        }else  if(2 == isTrueName){
            ivrecog.setVisibility(View.GONE);
        }else {
            ivrecog.setVisibility(View.GONE);
        }
        //处理性别和年龄
        Drawable drawable_boy = ContextCompat.getDrawable(mContext, R.mipmap.icon_boy);
        Drawable drawable_girl = ContextCompat.getDrawable(mContext, R.mipmap.icon_girl);
        // Code 1 shows the boy icon with the view selected, code 2 the girl icon unselected, each
        // with an 8dp left padding and just the age. Any other code drops the icon and shows the
        // sex name and age, e.g. name "X" with age 30 gives "X 30".
        if (item.getUser_data().getSex().getCode() == 1) {
            tvsexage.setSelected(true);
            drawable_boy.setBounds(0, 0, drawable_boy.getMinimumWidth(), drawable_boy.getMinimumHeight());
            // 这一步必须要做,否则不会显示.
            tvsexage.setCompoundDrawables(drawable_boy, null, null, null);
            tvsexage.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
            tvsexage.setText(String.valueOf(item.getUser_data().getAge()));
        } else if (item.getUser_data().getSex().getCode() == 2) {
            tvsexage.setSelected(false);
            tvsexage.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
            drawable_girl.setBounds(0, 0, drawable_girl.getMinimumWidth(), drawable_girl.getMinimumHeight());
            tvsexage.setCompoundDrawables(drawable_girl, null, null, null);
            tvsexage.setText(String.valueOf(item.getUser_data().getAge()));
        } else {
            tvsexage.setSelected(false);
            tvsexage.setPadding(0, 0, 0, 0);
            tvsexage.setCompoundDrawables(null, null, null, null);
            tvsexage.setText(item.getUser_data().getSex().getName() + " " + item.getUser_data().getAge());
        }
        // A tag list that is null or holds fewer than one entry throws here. The catch hides the
        // chip. With one tag, tag1 shows and tag2's lookup of index 1 fails and hides it.
        try {
            tag1.setVisibility(View.VISIBLE);
            tag1.setText(item.getUser_data().getUser_tags().get(0).getName());
        } catch (Exception e) {
            e.printStackTrace();
            tag1.setVisibility(View.GONE);
            tag1.setText("");
        }
        try {
            tag2.setVisibility(View.VISIBLE);
            tag2.setText(item.getUser_data().getUser_tags().get(1).getName());
        } catch (Exception e) {
            tag2.setVisibility(View.GONE);
            tag2.setText("");
        }
        // Shows the author's area and the card's creation time separated by a space.
        tvstate.setText(item.getUser_data().getArea_name() + " " + item.getCreate_time());
        // These lookups return the same views already held, so the fields do not change.
        tvstate = (TextView) findViewById(R.id.tv_state);
        tag2 = (TextView) findViewById(R.id.tag2);
        tag1 = (TextView) findViewById(R.id.tag1);
        tvsexage = (TextView) findViewById(R.id.tv_sex_age);
        tvname = (TextView) findViewById(R.id.tv_name);
        ivavatar = findViewById(R.id.iv_avatar);
        // Any non-zero is_like counts as liked and marks the like counter as selected.
        if (item.getIs_like() == 0) {
            tvfabulous.setSelected(false);
        } else {
            tvfabulous.setSelected(true);
        }
        // Type 1 shows pictures and hides the link row. Type 2 shows the link row, opens href_val
        // in WebViewActivity on tap, and hides the pictures. Other types leave both as they were.
        if (item.getCard_type() == 1) {
            rllink.setVisibility(View.GONE);
            //图片资源
            rvpics.setVisibility(View.VISIBLE);
        } else if (item.getCard_type() == 2) {
            rllink.setVisibility(View.VISIBLE);
            //加链接资源
            rllink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("url", item.getHref_val());
                    mContext.startActivity(intent);
                }
            });
            rvpics.setVisibility(View.GONE);
            tvlink.setText(item.getHref_val());
        }
        tvsaytitle.setText(StringUtls.utf8ToString(item.getContent()));
        tvshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialogUtls.showShareBottomSheetGrid(mContext, item);
            }
        });
        // The sheet's first entry reads "收藏" when is_collect is 0, otherwise "取消收藏". Position 0
        // toggles the collection and position 1 reports the card.
        ivcollectjubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String item0 = item.getIs_collect() == 0 ? "收藏" : "取消收藏";
                new AlertView.Builder().setContext(mContext)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive(item0, "举报")
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object obj, int position) {
                                if (position == 0) {
                                    // The body is JSON with the stored login token (empty when
                                    // none is saved) and the card id.
                                    RequestParams requestParams = new RequestParams();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                                    jsonObject.put("card_id", item.getId());
                                    requestParams.applicationJson(jsonObject);
                                    HttpRequest.post(ApiConfig.CARD_CARD_COLLECT(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        protected void onSuccess(SuccessBean successBean) {
                                            // Errcode "0" means success. Flipping is_collect
                                            // locally makes the next sheet show the right label
                                            // before the reload replaces the bean. Any other code
                                            // goes to jungleErrcode.
                                            if ("0".equals(successBean.getErrcode())) {
                                                String mes = "";
                                                if (item.getIs_collect() == 0) {
                                                    item.setIs_collect(1);
                                                    mes = "收藏成功";
                                                } else {
                                                    item.setIs_collect(0);
                                                    mes = "取消收藏成功";
                                                }
                                                ToastUtils.toast(mes);
                                                mPresenter.loadCardInfo(cardId);
                                                mPresenter.loadLookYouPeopleIcons(cardId);
                                            } else {
                                                StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                                            }
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String msg) {
                                            super.onFailure(errorCode, msg);
                                        }
                                    });
                                } else if (position == 1) {
                                    RequestParams requestParams = new RequestParams();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                                    jsonObject.put("card_id", item.getId());
                                    requestParams.applicationJson(jsonObject);
                                    // Reports the card itself, unlike the comment menu, which
                                    // reports a user through the presenter.
                                    HttpRequest.post(ApiConfig.CARD_CARD_REPORT(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        protected void onSuccess(SuccessBean successBean) {
                                            if ("0".equals(successBean.getErrcode())) {
                                                String mes = "举报成功";
                                                ToastUtils.toast(mes);
                                            } else {
                                                StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                                            }
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String msg) {
                                            super.onFailure(errorCode, msg);
                                        }
                                    });
                                }
                            }
                        })
                        .build()
                        .show();
            }
        });
        // The server toggles the like. On success the bean flips is_like and moves the count by
        // one, e.g. 5 unliked becomes 6 liked. The counter's text is only refreshed when
        // loadCardInfo returns a fresh bean.
        tvfabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestParams requestParams = new RequestParams();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                jsonObject.put("card_id", item.getId());
                requestParams.applicationJson(jsonObject);
                HttpRequest.post(ApiConfig.CARD_GIVE_LIKE(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(SuccessBean successBean) {
                        if ("0".equals(successBean.getErrcode())) {
                            String mes = "";
                            if (item.getIs_like() == 0) {
                                tvfabulous.setSelected(true);
                                item.setIs_like(1);
                                item.setFabulous(item.getFabulous() + 1);
                                mes = "点赞成功";
                            } else {
                                tvfabulous.setSelected(false);
                                item.setIs_like(0);
                                item.setFabulous(item.getFabulous() - 1);
                                mes = "取消点赞";
                            }
                            // The reload also refreshes the liker avatars, since this user joins
                            // or leaves that list.
                            mPresenter.loadCardInfo(cardId);
                            mPresenter.loadLookYouPeopleIcons(cardId);
                            ToastUtils.toast(mes);
                        } else {
                            StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }
                });
            }
        });
        tvreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the card id and the author's id. Closing it, whether or not a
                // reward was sent, reloads the card info to pick up the new heat value.
                HugDialog hugDialog = new HugDialog(StoryDetailActivity.this, item.getId(), item.getUser_data().getUser_id());
                hugDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mPresenter.loadCardInfo(String.valueOf(item.getId()));

                    }
                });
                hugDialog.show();
            }
        });
    }

    @Override
    public void setPresenter(StoryDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Page 1 replaces the list, and later pages append to it.
     * Load more is switched off in every branch, so further pages come only from the scroll
     * listener.
     */
    @Override
    public void showData(List<StoryDetailReplyBean.DataBean> data, int page) {
        if (page == 1) {
            // A first page (the first load, or the reload after a comment) restarts the paging
            // and clears the input box; a later page leaves a draft being typed.
            this.page = 1;
            etreply.setText("");
            // The empty view is hidden only for a non-null list, but null is still handed to
            // setNewData.
            if (data != null) {
                fifdegEmptyView.hide();
            }
            replyAdapter.setNewData(data);
            //加载第一页时关闭加载更多
            replyAdapter.setEnableLoadMore(false);
        } else {
            // Only a later page that brings replies, and is not in yet, advances the page counter,
            // so an empty or failed page is asked for again at the next bottom.
            if (data == null || data.isEmpty() || page <= this.page) {
                replyAdapter.setEnableLoadMore(false);
            } else {
                // Example: page is 2 and page 3 arrives with 10 rows, so page becomes 3 and the
                // rows are appended. The next bottom asks for 4; a repeat answer for page 3 is
                // dropped by the check above.
                this.page = page;
                replyAdapter.addData(data);
                replyAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void showLookYouPeopleIcons(List<StoryDetailFabulousBean.DataBean> item) {
        // The whole liker section disappears when the list is null or empty; otherwise the list
        // replaces the adapter's data.
        if (item == null || item.size() == 0) {
            ll_fabulous.setVisibility(View.GONE);
        } else {
            ll_fabulous.setVisibility(View.VISIBLE);
            iconAdapter.setNewData(item);
        }
    }

    @Override
    public void showCardInfo(CircleListBean.DataBean dataBean) {
        // Each new card bean fully redraws the header and rebinds its listeners.
        initBaseInfo(dataBean);
    }

    @Override
    public void onClick(View v) {
        // iv_more is the only view registered with this listener. It opens FabulousActivity with
        // the card id as "id" and this class name as "from".
        switch (v.getId()) {
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(cardId));
                bundle.putString("from", "StoryDetailActivity");
                doIntent(bundle, FabulousActivity.class, false);
                break;
        }
    }

    /**
     * Adds one topic chip. The text view gets 8dp side padding, 4dp top and bottom padding and a
     * 40dp minimum width. It sits in a LinearLayout with an 11dp right margin and half that as top
     * margin. At density 2 that is 16px side padding, 8px vertical padding, 22px right margin and
     * 11px top margin.
     */
    private void addItemToFloatLayout(QMUIFloatLayout topic, CircleListBean.DataBean.TopicsBean data) {

        int index = topic.getChildCount();
        final TextView textView = new TextView(mContext);
        LinearLayout linearLayout = new LinearLayout(mContext);
        final int itemHorizontal = QMUIDisplayHelper.dp2px(mContext, 8);//标签内边距
        final int itemVertical = QMUIDisplayHelper.dp2px(mContext, 11);//标签间距
        textView.setMinWidth(QMUIDisplayHelper.dp2px(mContext, 40));
        textView.setPadding(itemHorizontal, itemHorizontal / 2, itemHorizontal, itemHorizontal / 2);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.small_gray_retange));
        textView.setGravity(Gravity.CENTER);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < index; i++) {
            sb.append("#");
        }
        // Only the topic name is shown. Each chip wraps its content inside the float layout, which
        // arranges the chips into lines.
        textView.setText(data.getName());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, itemVertical / 2, itemVertical, 0);
        linearLayout.addView(textView, layoutParams);
        int height = QMUIDisplayHelper.dpToPx(60);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topic.addView(linearLayout, lp);
    }

    private void showMenuDialog() {
    }

    /**
     * Left empty on purpose of the paging flow: the adapter's load-more request triggers nothing,
     * and more comments come from the scroll listener.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    /**
     * Gives the contract a reference typed as this activity.
     */
    @Override
    public StoryDetailActivity getThis() {
        return this;
    }
}
