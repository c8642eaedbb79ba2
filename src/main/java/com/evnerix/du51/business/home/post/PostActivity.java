/*
 * Screen for composing and sending a post: text with emoji, up to nine photos, topic tags, an
 * optional link card and mentioned friends. Picker screens return their choices through
 * onActivityResult, which fills the shared fields tagsStr, linkStr, friendIds and globalList. The
 * title bar's right button then uploads any photos through QiNiuUploadUtils and collects the
 * returned URLs in picked order. It builds one parameter map from these fields and the typed text
 * and hands it to the presenter, which sends it to the server.
 */
package com.evnerix.du51.business.home.post;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qiniu.android.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.cart.selectfriends.SelectFriendsActivity;
import com.evnerix.du51.business.home.interest.InterestActivity;
import com.evnerix.du51.business.home.model.ShareCircleBean;
import com.evnerix.du51.business.home.post.getlinkinfoactivity.GetLinkInfoActivity;
import com.evnerix.du51.databinding.ActivityPostBinding;
import com.evnerix.du51.utils.PickImageColorUtil;
import com.evnerix.du51.utils.QiNiuUploadUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.CusNewTitleView;
import com.vanniktech.emoji.EmojiPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPickUtils;

/**
 * 发帖
 */

public class PostActivity extends BaseActivity implements PostContract.PostUI,View.OnClickListener {

    /**
     * Set by PostPresenter's constructor through setPresenter, so it is non-null once the start of
     * onCreate has run.
     */
    private PostContract.Presenter mPresenter;
    private ActivityPostBinding postBinding;
    /**
     * Local paths of the picked photos; replaced on each successful pick and uploaded in this
     * order.
     */
    private ArrayList<String> globalList = new ArrayList<>();
    /**
     * Comma-separated topic ids from the topic picker; blank means no topic yet, which makes the
     * send button open the picker instead of posting.
     */
    private String tagsStr = "";
    /**
     * Uploaded photo URLs, indexed by each photo's position in globalList so the joined string
     * keeps the picked order.
     */
    private String[] hasUploadglobalList;
    /**
     * Uploads still outstanding in the current send; the post goes out when it reaches zero.
     */
    private int count;
    private ShareCircleBean.DataBean dataBean;
    private EmojiPopup emojiPopup;
    /**
     * Link for the card; blank means no link and card_type 1, otherwise card_type 2.
     */
    private String linkStr = "";
    private String friendsName;
    /**
     * Comma-separated ids of mentioned friends, sent as "ids".
     */
    private String friendIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor calls setPresenter back on this activity, which is what
        // assigns mPresenter; it must run before the binding receives the presenter at the end of
        // onCreate.
        new PostPresenter(this);
        Intent intent = getIntent();
        final String circleId = intent.getStringExtra("circleId");
        String title = intent.getStringExtra("title");
        dataBean = (ShareCircleBean.DataBean) intent.getSerializableExtra("ShareCircleBean");
        postBinding = DataBindingUtil.setContentView(this,R.layout.activity_post);
        // Caps the photo grid at nine, matching the maximum passed to the photo picker.
        postBinding.recyclerView.setLimit(9);
        postBinding.recyclerView.init(this,1,null);
         // Anchors the emoji panel to the root layout and makes it type into the post's text
         // field.
         emojiPopup = EmojiPopup.Builder.fromRootView(postBinding.llRoot).build(postBinding.emojiEditText);
        postBinding.cusNewTitleView.setTitleText(title);
        postBinding.cusNewTitleView.setOnTitleClickListener(new CusNewTitleView.OnTitleClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // A post needs at least one topic: with none chosen, tapping send opens the topic
                // picker instead.
                if (StringUtls.isBlank(tagsStr)){
                     doIntentForResult(InterestActivity.class,"PostActivity",200);
                }else {
                    // count starts at the number of photos and drops by one per finished upload.
                    count = globalList.size();
                    String[] items = new String[globalList.size()];
                    String[] strings = globalList.toArray(items);
                    hasUploadglobalList = new String[globalList.size()];
                    // Drops the trailing separator of the topic id list ("3,7," gives "3,7"), so
                    // tapping send again after a failure sends the same ids.
                    if (tagsStr.endsWith(",")) {
                        tagsStr = tagsStr.substring(0, tagsStr.length()-1);
                    }
                    if (count != 0) {
                        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getThis())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("正在发帖")
                                .create();
                        tipDialog.show();
                        // Each callback carries the photo's index num, so URLs land in their own
                        // slot however the uploads finish. With three photos, count goes 3, 2, 1,
                        // 0 and only the callback that brings it to 0 builds and sends the post,
                        // joining the slots as "u0,u1,u2".
                        QiNiuUploadUtils.uploadImages(strings, null, new QiNiuUploadUtils.CallBack() {
                            @Override
                            public void onFinish(String url, int num) {
                                hasUploadglobalList[num] = url;
                                count--;
                                if (count == 0) {
                                    tipDialog.dismiss();
                                    String urlss = StringUtils.join(hasUploadglobalList, ",");
                                    Map<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("content", StringUtls.stringToUtf8(postBinding.emojiEditText.getText().toString().trim()));
                                    paramsMap.put("images", urlss);
                                    paramsMap.put("href_val", linkStr);
                                    paramsMap.put("tags_id", circleId);
                                    paramsMap.put("topic_id", tagsStr);
                                    // 1 marks a plain post, 2 a post with a link card.
                                    paramsMap.put("card_type", StringUtls.isBlank(linkStr) ? 1 : 2);
                                    paramsMap.put("ids", friendIds);
                                    mPresenter.sendPost(paramsMap);
                                }
                            }

                            @Override
                            public void onError(String url, int num) {
                                // A failed upload does not decrement count, so the post is never
                                // sent in that round; the dialog closes and the user is told.
                                hasUploadglobalList[num] = "";
                                tipDialog.dismiss();
                                ToastUtils.toast("图片上传失败，发帖失败");
                            }
                        });
                    } else {
                        // No photos: the same map is sent at once with an empty images value,
                        // skipping the upload dialog.
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("content", StringUtls.stringToUtf8(postBinding.emojiEditText.getText().toString().trim()));
                        paramsMap.put("images", "");
                        paramsMap.put("href_val", linkStr);
                        paramsMap.put("tags_id", circleId);
                        paramsMap.put("topic_id", tagsStr);
                        paramsMap.put("card_type", StringUtls.isBlank(linkStr) ? 1 : 2);
                        paramsMap.put("ids", friendIds);
                        mPresenter.sendPost(paramsMap);
                    }
                }

            }
        });
        postBinding.ivPickPhotos.setOnClickListener(this);
        postBinding.ivAt.setOnClickListener(this);
        postBinding.ivCircle.setOnClickListener(this);
        postBinding.ivEmoji.setOnClickListener(this);
        postBinding.ivLink.setOnClickListener(this);
        postBinding.ivPorfileDel.setOnClickListener(this);
        // When opened with a shared circle item, its URL is preset as the link card.
        if (dataBean != null) {
            linkStr = dataBean.getUrl();
            postBinding.rlLink.setVisibility(View.VISIBLE);
            postBinding.tvLink.setText(dataBean.getUrl());
        }
        postBinding.setMPresenter(mPresenter);
    }
    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public PostActivity getThis() {
        return this;
    }

    @Override
    public void setPresenter(PostContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showRequestState(int state) {
        if (state == 0){
            ToastUtils.toast("发帖成功");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All pickers are started with request code 200, so the result is told apart by
        // resultCode: 200 topics, 300 link, 500 friends, and anything else goes to the photo
        // picker.
        if (resultCode == 200){
            tagsStr = data.getStringExtra("tagsStr");
            String tagsNameStr = data.getStringExtra("tagsNameStr");
            String[] tagIds = tagsStr.split(",");
            String[] tagNames = tagsNameStr.split(",");
            // Rebuilds the chips from scratch so a new topic choice replaces the old one rather
            // than adding to it.
            postBinding.qmuiFlowLayout.removeAllViews();
            for (String s:tagNames) {
              addItemToFloatLayout(postBinding.qmuiFlowLayout,s);
            }
        }else if (resultCode == 300){
            linkStr = data.getStringExtra("linkStr");
            postBinding.rlLink.setVisibility(View.VISIBLE);
            postBinding.tvLink.setText(linkStr);
        }else if (resultCode == 500){
            friendIds = data.getStringExtra("friendIds");
            friendsName = data.getStringExtra("friendsName");
            // The friend names are appended to whatever text is already typed.
            postBinding.emojiEditText.setText(postBinding.emojiEditText.getText().toString()+friendsName);
            // Drops the last character, e.g. "4,9," becomes "4,9"; values shorter than two
            // characters are kept as they are.
            if (friendIds.length() >= 2) {
                friendIds = friendIds.substring(0, friendIds.length() - 1);
            }
        } else {
            PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                @Override
                public void onPickSuccess(ArrayList<String> list) {
                    // The picker returns the full selection, so the list is replaced, not
                    // appended.
                    globalList.clear();
                    globalList.addAll(list);
                    postBinding.recyclerView.showPics(globalList);
                }

                @Override
                public void onPickFail(String error) {
                    Toast.makeText(PostActivity.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPickCancle() {

                }

                @Override
                public void onPreviewBack(ArrayList<String> photos) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_pick_photos:
                // Passes the current selection so the picker opens with it checked, with nine as
                // the maximum.
                PhotoPickUtils.startPick((Activity) mContext, false, 9, globalList);
                break;
            case R.id.iv_circle:
                doIntentForResult(InterestActivity.class,"PostActivity",200);
                break;
            case R.id.iv_link:
                doIntentForResult(GetLinkInfoActivity.class,"PostActivity",200);
                break;
            case R.id.iv_at:
                startActivityForResult(new Intent(PostActivity.this,SelectFriendsActivity.class).putExtra("from","PostActivity"),200);
                break;
            case R.id.iv_emoji:
                // The icon tint shows the panel state: grey when closed, orange when open.
                if (emojiPopup.isShowing()){
                    emojiPopup.dismiss();
                    PickImageColorUtil.addBgColor(mContext, R.mipmap.icon_emoji, postBinding.ivEmoji, "#6a6a6a");
                }else {
                    emojiPopup.toggle();
                    PickImageColorUtil.addBgColor(mContext,R.mipmap.icon_emoji,postBinding.ivEmoji,"#f7835e");
                }
                break;
            case R.id.iv_porfile_del:
                // Hides the card and drops the link, so the post goes without it.
                postBinding.rlLink.setVisibility(View.GONE);
                linkStr = "";
                break;

        }
    }

    /**
     * Adds one topic chip: a TextView of at least 70dp with 8dp padding and 12sp text, wrapped in
     * a LinearLayout that gives it 11dp side margins and half that on top, then appended to the
     * float layout so chips wrap across lines.
     */
    private void addItemToFloatLayout(QMUIFloatLayout qmuiFloatLayout,String text) {
        int index = qmuiFloatLayout.getChildCount();
        TextView itemView = new TextView(this);
        LinearLayout linearLayout = new LinearLayout(mContext);
        itemView.setSelected(false);
        int paddingDp = 8;
        int paddingPx = QMUIDisplayHelper.dp2px(this, paddingDp);
        int padding11 = 11;
        int padding = QMUIDisplayHelper.dp2px(mContext, padding11);

        itemView.setMinWidth(QMUIDisplayHelper.dp2px(this, 70));
        itemView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Selector resources, so the chip's text colour and background follow its selected state,
        // which starts off.
        itemView.setTextColor(ContextCompat.getColorStateList(this, R.color.selecor_tv_default));
        itemView.setBackground(ContextCompat.getDrawable(this, R.drawable.selecor_default));
        itemView.setGravity(Gravity.CENTER);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < index; i++) {
            stringBuffer.append("#");
        }
        itemView.setText(text);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                 LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(padding, padding / 2, padding, 0);
        linearLayout.addView(itemView, layoutParams);
        int height = 60;
        int min = QMUIDisplayHelper.dpToPx(height);
        qmuiFloatLayout.addView(linearLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
