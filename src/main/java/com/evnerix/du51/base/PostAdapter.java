/*
 * Binds each post of a feed list into its row and wires the row's buttons. convert fills the
 * author header, tags, images or link, topics, counters and text from one CircleListBean.DataBean,
 * then sets click handlers. The handlers open detail, profile and web screens, show share and
 * action sheets, and send collect, delete, report and like requests as JSON posts holding the
 * stored token and the post id. When a request returns errcode "0", the handler changes the item
 * and calls notifyDataSetChanged, and convert runs again and draws the new state. The two cached
 * drawables and the jubaoStr field are shared by all rows of one adapter.
 */
package com.evnerix.du51.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evnerix.du51.R;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.utils.BottomSheetDialogUtls;
import com.evnerix.du51.utils.CustomUtils;
import com.evnerix.du51.utils.RichTextUtil;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.HugDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.widget.MultiPickResultView;

/**
 * Rows are reused by the list, so convert must set every view it touches on each bind, or values
 * from an earlier post stay visible.
 */
public class PostAdapter extends BaseQuickAdapter<CircleListBean.DataBean, BaseViewHolder> {

    /**
     * Both icons are loaded on the first bind that finds them null and are then kept for all later
     * rows, so each image is decoded once per adapter.
     */
    Drawable drawableboy;
    Drawable drawablegirl;

    /**
     * layoutResId is the row layout that BaseQuickAdapter inflates for every post.
     */
    public PostAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PostAdapter(int layoutResId, List<CircleListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public PostAdapter(List<CircleListBean.DataBean> data) {
        super(data);
    }

    /**
     * There is one value for the whole adapter, not one per row. The action-sheet click writes it
     * just before the sheet opens, and the sheet's item callback reads it to choose between the
     * delete request and the report request. The last sheet opened decides.
     */
    String jubaoStr = "举报";

    /**
     * BaseQuickAdapter calls this each time a row is bound, which includes every rebind after
     * notifyDataSetChanged. The click listeners below capture this item and helper, and each bind
     * replaces them.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CircleListBean.DataBean item) {
        //设定头像
        helper.setText(R.id.tv_name, StringUtls.utf8ToString(item.getUser_data().getNick_name()));
        // Glide loads the avatar URL in the background and fills the ImageView when the image
        // arrives.
        Glide.with(mContext).load(item.getUser_data().getUser_header()).into((ImageView) helper.getView(R.id.iv_avatar));
        TextView tv_sex_age = helper.getView(R.id.tv_sex_age);//年龄
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        ImageView iv_recog = helper.getView(R.id.iv_recog);
        // Only vip == 1 shows the badge and any other value hides it. In the same way, only
        // is_true_name == 1 shows the verified icon.
        int vip = item.getUser_data().getVip();
        int is_true_name = item.getUser_data().getIs_true_name();
        if (1 == vip) {
            iv_vip.setVisibility(View.VISIBLE);
        } else if (2 == vip) {
            iv_vip.setVisibility(View.GONE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }

        // The value picks which badge image is shown: 1 to 4 pick their own icons, and 0 and any
        // unknown value share the default image. The image is set even while the badge is hidden.
        int vip_badpe = item.getUser_data().getVip_badpe();
        switch (vip_badpe) {
            case 0:
                iv_vip.setImageResource(R.mipmap.porfile_vip);
                break;
            case 1:
                iv_vip.setImageResource(R.mipmap.porfile_ic_vip_1m);
                break;
            case 2:
                iv_vip.setImageResource(R.mipmap.porfile_ic_vip_3m);
                break;
            case 3:
                iv_vip.setImageResource(R.mipmap.porfile_ic_vip_1y);
                break;
            case 4:
                iv_vip.setImageResource(R.mipmap.porfile_ic_vip_forever);
                break;
            default:
                iv_vip.setImageResource(R.mipmap.porfile_vip);
                break;
        }
        if (1 == is_true_name) {
            iv_recog.setVisibility(View.VISIBLE);
        } else if (2 == is_true_name) {
            iv_recog.setVisibility(View.GONE);
        } else {
            iv_recog.setVisibility(View.GONE);
        }

        // Lazy load. mContext is only set once the adapter is attached, so the drawables cannot be
        // loaded in a constructor.
        if (drawableboy == null) {
            drawableboy = ContextCompat.getDrawable(mContext, R.mipmap.icon_boy);
        }
        if (drawablegirl == null) {
            drawablegirl = ContextCompat.getDrawable(mContext, R.mipmap.icon_girl);
        }
        // Sex code 1 selects the text view and shows the boy icon with 8dp left padding and the
        // age alone. Code 2 shows the girl icon unselected. Any other code drops the icon and
        // padding and shows the sex name, a space, then the age.
        if (item.getUser_data().getSex().getCode()==1) {
            tv_sex_age.setSelected(true);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be
            // set to the minimum size first, or the icon may not appear.
            drawableboy.setBounds(0, 0, drawableboy.getMinimumWidth(), drawableboy.getMinimumHeight());
            tv_sex_age.setCompoundDrawables(drawableboy, null, null, null);
            tv_sex_age.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
            tv_sex_age.setText(String.valueOf(item.getUser_data().getAge()));
        } else if (item.getUser_data().getSex().getCode() == 2) {
            tv_sex_age.setSelected(false);
            tv_sex_age.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
            drawablegirl.setBounds(0, 0, drawablegirl.getMinimumWidth(), drawablegirl.getMinimumHeight());
            tv_sex_age.setCompoundDrawables(drawablegirl, null, null, null);
            tv_sex_age.setText(String.valueOf(item.getUser_data().getAge()));
        } else {
            tv_sex_age.setSelected(false);
            tv_sex_age.setPadding(0, 0, 0, 0);
            tv_sex_age.setCompoundDrawables(null, null, null, null);
            tv_sex_age.setText(item.getUser_data().getSex().getName() + " " + item.getUser_data().getAge());
        }

        TextView tag1 = helper.getView(R.id.tag1);
        // The view is made visible before the lookup so that a recycled row hidden earlier can
        // show a tag again. Any exception while reading the first tag, such as an empty or null
        // tag list, hides it instead.
        try {
            tag1.setVisibility(View.VISIBLE);
            tag1.setText(item.getUser_data().getUser_tags().get(0).getName());

        } catch (Exception e) {
            e.printStackTrace();
            tag1.setText("");
            tag1.setVisibility(View.GONE);
        }
        TextView tag2 = helper.getView(R.id.tag2);
        // Same rule for the second tag. A post with exactly one tag shows tag1 and hides tag2,
        // because get(1) throws on a list of size one.
        try {
            tag2.setVisibility(View.VISIBLE);
            tag2.setText(item.getUser_data().getUser_tags().get(1).getName());
        } catch (Exception e) {
            e.printStackTrace();
            tag2.setText("");
            tag2.setVisibility(View.GONE);
        }
        // The state line is the area name, a space, then the creation time, both taken as given.
        helper.setText(R.id.tv_state, item.getUser_data().getArea_name() + " " + item.getCreate_time());
        MultiPickResultView picview = helper.getView(R.id.rv_pics);
        // The cast needs mContext to be an Activity, or it throws ClassCastException. showPics is
        // only called when CustomUtils.isEmpty reports the image list as non-empty.
        picview.init((Activity) mContext, 2, null);
        if (!CustomUtils.isEmpty(item.getImages())) {
            List<String> images = new ArrayList<>();
            for (CircleListBean.DataBean.ImagesBean imagesBean : item.getImages()) {
                images.add(imagesBean.getImage_url());
            }
            picview.showPics(images);
        }
        //设置话题
        QMUIFloatLayout qmui_flowLayout = helper.getView(R.id.qmui_flowLayout);

        //这里加个防重复
        qmui_flowLayout.removeAllViews();
        // getTopics() must not be null here, because a for-each over null throws
        // NullPointerException. The layout was just emptied, so each topic adds exactly one child
        // in list order.
        for (CircleListBean.DataBean.TopicsBean topicsBean : item.getTopics()) {
            addItemToFloatLayout(qmui_flowLayout, topicsBean);
        }

        helper.setText(R.id.tv_look_count, String.valueOf(item.getViews()));
        helper.setText(R.id.tv_evaluate, String.valueOf(item.getDiscuss()));
        // The share button keeps only its icon, with its text cleared on every bind.
        helper.setText(R.id.tv_share, "");
        TextView tv_fabulous = helper.getView(R.id.tv_fabulous);
        tv_fabulous.setText(String.valueOf(item.getFabulous()));
        helper.setText(R.id.tv_reward, String.valueOf(item.getHeat()));

        //小红心是否选中状态
        if (item.getIs_like() == 0) {
            // is_like 0 is the only value that shows the heart unselected. Any non-zero value
            // selects it.
            tv_fabulous.setSelected(false);
        } else {
            tv_fabulous.setSelected(true);
        }

        // Card type 1 hides the link box and shows the pictures. Type 2 does the reverse and makes
        // the link clickable. With any other type neither branch runs, so both views keep the
        // visibility from the row's previous bind.
        if (item.getCard_type() == 1) {
            //type=1 图片   2 链接
            helper.getView(R.id.rl_link).setVisibility(View.GONE);
            helper.getView(R.id.rv_pics).setVisibility(View.VISIBLE);

        } else if (item.getCard_type() == 2) {
            helper.getView(R.id.rl_link).setVisibility(View.VISIBLE);
            //跳转h5
            helper.getView(R.id.rl_link).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WebViewActivity receives the page title under "title" and the post's
                    // href_val under "url".
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("url", item.getHref_val());
                    mContext.startActivity(intent);
                }
            });
            helper.getView(R.id.rv_pics).setVisibility(View.GONE);
            helper.setText(R.id.tv_link, item.getHref_val());
        }
        TextView tv_say_title = helper.getView(R.id.tv_say_title);
        // setLines fixes the height at exactly three lines, so long content is cut off at the
        // row's edge.
        tv_say_title.setLines(3);
        // is_all "1" shows the decoded content as it is. With "2", RichTextUtil builds one span
        // per map from the list: the content, then "查看全文" in blue at relative size 1.0. Other
        // values leave the text from the previous bind.
        if ("1".equals(item.getIs_all())) {
            tv_say_title.setText(StringUtls.utf8ToString(item.getContent()));
        } else if ("2".equals(item.getIs_all())) {

            List<HashMap<String, Object>> list = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put("string", StringUtls.utf8ToString(item.getContent()));
            list.add(map);
            //这里加个查看全文标示
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("string", "查看全文");
            // RichTextUtil reads the "color" entry from the map as an Integer. Color.parseColor
            // turns "#007aff" into a packed ARGB int.
            map2.put("color", new Integer(Color.parseColor("#007aff")));
            map2.put("relativesize", new Float(1.0f));
            list.add(map2);
            tv_say_title.setText(RichTextUtil.getSpannableStringFromList(list));
        }

        helper.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sheet gets the whole item, so it can read any post field it needs.
                BottomSheetDialogUtls.showShareBottomSheetGrid(mContext, item);
            }
        });

        //进入詳情
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view count rises by one locally before the detail screen opens.
                // notifyDataSetChanged redraws the list, so a post with 10 views shows 11 when the
                // user comes back. The id and user_id go as strings under "DataBean" and
                // "user_id".
                Intent intent = new Intent(mContext, StoryDetailActivity.class);
                item.setViews(item.getViews() + 1);
                notifyDataSetChanged();
                intent.putExtra("DataBean", String.valueOf(item.getId()));
                intent.putExtra("user_id", String.valueOf(item.getUser_id()));
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen gets the author's user_id and params "home" in a Bundle.
                Intent intent = new Intent(mContext, MemberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", String.valueOf(item.getUser_id()));
                bundle.putString("params", "home");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        helper.getView(R.id.iv_collect_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user_id saved in SectionUtils decides the second action. If it is blank, the
                // action is "举报". If the stored id parses to the author's id, for example "42" for
                // author 42, the action is "删除帖子". A non-numeric stored id throws
                // NumberFormatException inside the click.
                String user_id = (String) SectionUtils.get(mContext, "user_id", "");
                if (StringUtls.isBlank(user_id)) {
                    jubaoStr = "举报";
                } else {
                    if (item.getUser_data().getUser_id() == Integer.parseInt(user_id)) {
                        jubaoStr = "删除帖子";
                    } else {
                        jubaoStr = "举报";
                    }
                }


                // The first action's label follows is_collect: 0 offers to collect, and any other
                // value offers to un-collect.
                String collectStr = "";
                if (item.getIs_collect() == 0) {
                    collectStr = "收藏";
                } else {
                    collectStr = "取消收藏";
                }


                // The two setDestructive labels become positions 0 and 1 in that order. The
                // listener acts only on those two positions, so any other position, such as
                // cancel, sends nothing.
                new AlertView.Builder()
                        .setContext(mContext)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive(collectStr, jubaoStr)
                        .setOthers(null)
                        .setOnItemClickListener(new com.bigkoo.alertview.OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                //0收藏  1举报或删除帖子
                                if (position == 0) {
                                    // The body is the JSON {token, card_id}, and applicationJson
                                    // sends it as a JSON request. The like, delete and report
                                    // requests build the same body.
                                    RequestParams params = new RequestParams();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                                    jsonObject.put("card_id", item.getId());
                                    params.applicationJson(jsonObject);
                                    HttpRequest.post(ApiConfig.CARD_CARD_COLLECT(), params, new BaseHttpRequestCallback<SuccessBean>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        protected void onSuccess(SuccessBean successBean) {
                                            // Success flips is_collect based on its value before
                                            // the request and picks the matching toast. Any other
                                            // errcode, together with errmsg, is handed to
                                            // jungleErrcode, and the item is left unchanged.
                                            if ("0".equals(successBean.getErrcode())) {
                                                String msg = "";
                                                if (item.getIs_collect() == 0) {
                                                    item.setIs_collect(1);
                                                    msg = "收藏成功";
                                                } else {
                                                    item.setIs_collect(0);
                                                    msg = "取消收藏成功";
                                                }
                                                ToastUtils.toast(msg);
                                                notifyDataSetChanged();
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
                                    // The branch is decided by jubaoStr as it is when the user
                                    // taps, which is the label written when this sheet was opened.
                                    if ("删除帖子".equals(jubaoStr)) {
                                        RequestParams params = new RequestParams();
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                                        jsonObject.put("card_id", item.getId());
                                        params.applicationJson(jsonObject);
                                        HttpRequest.post(ApiConfig.CARD_DELETE_CARD(), params, new BaseHttpRequestCallback<SuccessBean>() {
                                            @Override
                                            public void onStart() {
                                                super.onStart();
                                            }

                                            @Override
                                            protected void onSuccess(SuccessBean successBean) {
                                                if ("0".equals(successBean.getErrcode())) {
                                                    ToastUtils.toast("删除成功");
                                                    // The removed row is found by the post itself in
                                                    // the data list, so changes to the list in between
                                                    // do not drop a different post.
                                                    int dataIndex = getData().indexOf(item);
                                                    // indexOf returns -1 when the post is no longer in
                                                    // the list, for example after the data was replaced
                                                    // while the request was pending. Nothing is removed
                                                    // in that case.
                                                    if (dataIndex >= 0) {
                                                        remove(dataIndex);
                                                    }
                                                    // The whole list is redrawn after the removal, so
                                                    // every row binds again with its new position.
                                                    notifyDataSetChanged();
                                                } else {
                                                    StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                                                }
                                            }

                                            @Override
                                            public void onFailure(int errorCode, String msg) {
                                                super.onFailure(errorCode, msg);
                                            }
                                        });
                                    } else {
                                        // The report request sends the same body to a different
                                        // endpoint. Success only shows a toast and does not change
                                        // the item or the list.
                                        RequestParams params = new RequestParams();
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                                        jsonObject.put("card_id", item.getId());
                                        params.applicationJson(jsonObject);
                                        HttpRequest.post(ApiConfig.CARD_CARD_REPORT(), params, new BaseHttpRequestCallback<SuccessBean>() {
                                            @Override
                                            public void onStart() {
                                                super.onStart();
                                            }

                                            @Override
                                            protected void onSuccess(SuccessBean successBean) {
                                                if ("0".equals(successBean.getErrcode())) {
                                                    ToastUtils.toast("举报成功");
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
                            }
                        }).build().show();
            }
        });

        /**
         * 点赞
         */
        helper.getView(R.id.tv_fabulous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a like toggle. On errcode "0" the local state flips from its
                // value before the request. For example, fabulous 5 with is_like 0 becomes 6 with
                // is_like 1 and the heart selected. The reverse subtracts one.
                RequestParams params = new RequestParams();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                jsonObject.put("card_id", item.getId());
                params.applicationJson(jsonObject);
                HttpRequest.post(ApiConfig.CARD_GIVE_LIKE(), params, new BaseHttpRequestCallback<SuccessBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(SuccessBean successBean) {
                        if ("0".equals(successBean.getErrcode())) {
                            String msg = "";
                            if (item.getIs_like() == 0) {
                                helper.getView(R.id.tv_fabulous).setSelected(true);
                                item.setIs_like(1);
                                item.setFabulous(item.getFabulous() + 1);
                                msg = "点赞成功";

                            } else {
                                helper.getView(R.id.tv_fabulous).setSelected(false);
                                item.setIs_like(0);
                                item.setFabulous(item.getFabulous() - 1);
                                msg = "取消点赞";
                            }
                            // The rebind after this redraws the count from item.getFabulous(), so
                            // the view updated by setSelected above stays in step with the item.
                            notifyDataSetChanged();
                            ToastUtils.toast(msg);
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
        helper.getView(R.id.tv_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HugDialog receives the item itself. The list is redrawn when the dialog closes,
                // so the row reads heat and the other counters from the item again.
                HugDialog hugDialog = new HugDialog(mContext, item);
                hugDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        notifyDataSetChanged();
                    }
                });
                hugDialog.show();
            }
        });


    }


    /**
     * Each topic becomes a gray TextView with 11sp text, at least 40dp wide, with 8dp side padding
     * and 4dp top and bottom padding, placed inside its own LinearLayout. The wrapper's margins
     * space the chips: 5.5dp on top and 11dp on the right. On a density-2 screen that is 16px and
     * 8px of padding, and margins of 11px on top and 22px on the right.
     */
    private void addItemToFloatLayout(QMUIFloatLayout floatLayout, CircleListBean.DataBean.TopicsBean topicsBean) {

        final int index = floatLayout.getChildCount();
        TextView textView = new TextView(mContext);
        LinearLayout linearLayout = new LinearLayout(mContext);
        int s = QMUIDisplayHelper.dp2px(mContext, 8);
        int space = QMUIDisplayHelper.dp2px(mContext, 11);

        textView.setMinWidth(QMUIDisplayHelper.dp2px(mContext, 40));
        textView.setPadding(s, s / 2, s, s / 2);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.small_gray_retange));
        textView.setGravity(Gravity.CENTER);


        StringBuffer text = new StringBuffer();
        for (int i = 0; i < index; i++) {
            text.append("#");
        }
        textView.setText(topicsBean.getName());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // s and space are whole pixels, so space / 2 rounds down. With 11dp at density 1.5, which
        // is 16px, the top margin is 8px.
        params.setMargins(0, space / 2, space, 0);
        linearLayout.addView(textView, params);

        QMUIDisplayHelper.dpToPx(60);

        // The wrapper, not the TextView, is the direct child of the float layout. That lets the
        // margins set on the inner LinearLayout.LayoutParams take effect, while the float layout
        // places the wrappers in the order the topics were added.
        floatLayout.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


    }


}
