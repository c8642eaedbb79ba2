/*
 * Gives typed access to thirty views of the activity_story_detail layout through public final
 * fields. These mix platform widgets with views from the app's widget package and from the
 * vanniktech emoji, QMUI and photopicker libraries. Instances come from static factories that
 * inflate the layout or bind an inflated root. All of them reach ViewDataBinding, which builds the
 * concrete subclass, and the plain overloads add DataBindingUtil's default component.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityStoryDetailBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final com.vanniktech.emoji.EmojiEditText etReply;
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final com.evnerix.du51.widget.TCMCustomImageView ivAvatar;
    public final android.widget.ImageView ivCollectJubao;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivRecog;
    public final android.widget.ImageView ivVip;
    /**
     * llFabulous, llRoot and llSaysayContent share the LinearLayout type, so only their names tell
     * them apart.
     */
    public final android.widget.LinearLayout llFabulous;
    public final android.widget.LinearLayout llRoot;
    public final android.widget.LinearLayout llSaysayContent;
    /**
     * A support-library NestedScrollView, which supports nested scrolling with scrolling children.
     */
    public final android.support.v4.widget.NestedScrollView nestScrollView;
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout qmuiFlowLayout;
    /**
     * recycleViewFabulous and recycleViewReply share a type, so mixing them up compiles without
     * complaint.
     */
    public final android.support.v7.widget.RecyclerView recycleViewFabulous;
    public final android.support.v7.widget.RecyclerView recycleViewReply;
    public final android.widget.RelativeLayout rlRoot;
    /**
     * rvPicsMulti is typed as MultiPickResultView from the photopicker library, not as a
     * RecyclerView.
     */
    public final me.iwf.photopicker.widget.MultiPickResultView rvPicsMulti;
    /**
     * tag1 and tag2 are plain TextViews distinguished only by name.
     */
    public final android.widget.TextView tag1;
    public final android.widget.TextView tag2;
    public final android.widget.TextView tvEvaluate;
    public final android.widget.TextView tvFabulous;
    public final android.widget.TextView tvLookCount;
    public final com.vanniktech.emoji.EmojiTextView tvName;
    public final android.widget.TextView tvReward;
    public final com.vanniktech.emoji.EmojiTextView tvSayTitle;
    public final android.widget.TextView tvSendEnvalue;
    public final android.widget.TextView tvSexAge;
    public final android.widget.TextView tvShare;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvZanmei;

    /**
     * Takes the thirty views in alphabetical field order. Eleven parameters are plain TextView, so
     * swapping two of them in a subclass call compiles and silently binds the wrong views.
     */
    protected ActivityStoryDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , com.vanniktech.emoji.EmojiEditText etReply
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.evnerix.du51.widget.TCMCustomImageView ivAvatar
        , android.widget.ImageView ivCollectJubao
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivRecog
        , android.widget.ImageView ivVip
        , android.widget.LinearLayout llFabulous
        , android.widget.LinearLayout llRoot
        , android.widget.LinearLayout llSaysayContent
        , android.support.v4.widget.NestedScrollView nestScrollView
        , com.qmuiteam.qmui.widget.QMUIFloatLayout qmuiFlowLayout
        , android.support.v7.widget.RecyclerView recycleViewFabulous
        , android.support.v7.widget.RecyclerView recycleViewReply
        , android.widget.RelativeLayout rlRoot
        , me.iwf.photopicker.widget.MultiPickResultView rvPicsMulti
        , android.widget.TextView tag1
        , android.widget.TextView tag2
        , android.widget.TextView tvEvaluate
        , android.widget.TextView tvFabulous
        , android.widget.TextView tvLookCount
        , com.vanniktech.emoji.EmojiTextView tvName
        , android.widget.TextView tvReward
        , com.vanniktech.emoji.EmojiTextView tvSayTitle
        , android.widget.TextView tvSendEnvalue
        , android.widget.TextView tvSexAge
        , android.widget.TextView tvShare
        , android.widget.TextView tvState
        , android.widget.TextView tvZanmei
    ) {
        // The base constructor runs first, so none of these fields is set while ViewDataBinding
        // initialises.
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.etReply = etReply;
        this.fifdegEmptyView = fifdegEmptyView;
        this.ivAvatar = ivAvatar;
        this.ivCollectJubao = ivCollectJubao;
        this.ivMore = ivMore;
        this.ivRecog = ivRecog;
        this.ivVip = ivVip;
        this.llFabulous = llFabulous;
        this.llRoot = llRoot;
        this.llSaysayContent = llSaysayContent;
        this.nestScrollView = nestScrollView;
        this.qmuiFlowLayout = qmuiFlowLayout;
        this.recycleViewFabulous = recycleViewFabulous;
        this.recycleViewReply = recycleViewReply;
        this.rlRoot = rlRoot;
        this.rvPicsMulti = rvPicsMulti;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvEvaluate = tvEvaluate;
        this.tvFabulous = tvFabulous;
        this.tvLookCount = tvLookCount;
        this.tvName = tvName;
        this.tvReward = tvReward;
        this.tvSayTitle = tvSayTitle;
        this.tvSendEnvalue = tvSendEnvalue;
        this.tvSexAge = tvSexAge;
        this.tvShare = tvShare;
        this.tvState = tvState;
        this.tvZanmei = tvZanmei;
    }

    /**
     * attachToRoot true adds the inflated tree under root. false only lets root supply layout
     * parameters to the new root view.
     */
    public static ActivityStoryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the result of inflateInternal to this type; the layout id fixes which concrete
        // subclass is created.
        return (ActivityStoryDetailBinding)android.databinding.ViewDataBinding.<ActivityStoryDetailBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_story_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoryDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoryDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the root view has no layout parameters until it is
        // added to a container.
        return (ActivityStoryDetailBinding)android.databinding.ViewDataBinding.<ActivityStoryDetailBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_story_detail, null, false, bindingComponent);
    }
    public static ActivityStoryDetailBinding bind(android.view.View view) {
        // For a view already inflated from activity_story_detail, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoryDetailBinding bind(android.view.View view, Object bindingComponent) {
        // The deprecated form lets a caller choose the component, but it still expects the root of
        // this layout.
        return (ActivityStoryDetailBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_story_detail);
    }

}
