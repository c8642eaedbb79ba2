/*
 * Exposes the post-composing screen's views as public final fields, among them a custom title, an
 * emoji edit text, several icon buttons, a float layout, a photo-result view and the link row. It
 * also carries one bindable variable, a PostContract.Presenter. The constructor stores the views a
 * subclass casts and passes in. The presenter is written only through the abstract setMPresenter,
 * which the subclass implements, and read through getMPresenter. The static inflate and bind
 * methods resolve R.layout.activity_post through ViewDataBinding and cast the result to this type,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

public abstract class ActivityPostBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final com.vanniktech.emoji.EmojiEditText emojiEditText;
    public final android.widget.ImageView ivAt;
    public final android.widget.ImageView ivCircle;
    public final android.widget.ImageView ivEmoji;
    public final android.widget.ImageView ivLink;
    public final android.widget.ImageView ivPickPhotos;
    public final android.widget.ImageView ivPorfileDel;
    public final android.widget.LinearLayout llLinkInfo;
    /**
     * Unlike the other views, llRoot is the layout's root itself, so it stays valid as long as the
     * binding does.
     */
    public final android.widget.LinearLayout llRoot;
    public final com.qmuiteam.qmui.widget.QMUIFloatLayout qmuiFlowLayout;
    public final me.iwf.photopicker.widget.MultiPickResultView recyclerView;
    public final android.widget.RelativeLayout rlLink;
    public final android.widget.TextView tvLink;
    @Bindable
    protected com.evnerix.du51.business.home.post.PostContract.Presenter mMPresenter;
    /**
     * The order of the view parameters fixes which slot the subclass must cast for each one;
     * adding or moving a view means changing both places together.
     */
    protected ActivityPostBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , com.vanniktech.emoji.EmojiEditText emojiEditText
        , android.widget.ImageView ivAt
        , android.widget.ImageView ivCircle
        , android.widget.ImageView ivEmoji
        , android.widget.ImageView ivLink
        , android.widget.ImageView ivPickPhotos
        , android.widget.ImageView ivPorfileDel
        , android.widget.LinearLayout llLinkInfo
        , android.widget.LinearLayout llRoot
        , com.qmuiteam.qmui.widget.QMUIFloatLayout qmuiFlowLayout
        , me.iwf.photopicker.widget.MultiPickResultView recyclerView
        , android.widget.RelativeLayout rlLink
        , android.widget.TextView tvLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.emojiEditText = emojiEditText;
        this.ivAt = ivAt;
        this.ivCircle = ivCircle;
        this.ivEmoji = ivEmoji;
        this.ivLink = ivLink;
        this.ivPickPhotos = ivPickPhotos;
        this.ivPorfileDel = ivPorfileDel;
        this.llLinkInfo = llLinkInfo;
        this.llRoot = llRoot;
        this.qmuiFlowLayout = qmuiFlowLayout;
        this.recyclerView = recyclerView;
        this.rlLink = rlLink;
        this.tvLink = tvLink;
    }
    /**
     * Abstract so the subclass decides what happens on assignment. In this codebase's subclass it
     * only stores the value.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.home.post.PostContract.Presenter mPresenter);
    /**
     * Returns whatever was last passed to setMPresenter, or null if it was never called.
     */
    public com.evnerix.du51.business.home.post.PostContract.Presenter getMPresenter() {
        return mMPresenter;
    }
    public static ActivityPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Same path as the other inflate methods, but with an explicit parent and attach choice. A
        // caller-supplied component is passed through unchanged.
        return (ActivityPostBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_post, root, attachToRoot, bindingComponent);
    }
    public static ActivityPostBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityPostBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_post, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated activity_post view without inflating again; the cast assumes it
     * came from that layout.
     */
    public static ActivityPostBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityPostBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_post);
    }
}
