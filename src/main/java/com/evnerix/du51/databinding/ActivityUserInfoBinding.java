/*
 * Declares the typed handle for the user-info screen. It exposes final fields for the screen's
 * image views, row containers, tag flow layout, picture list, toolbar and text labels. It also
 * holds two bindable variables, a presenter and a UserInfoModel. Both setters are abstract so a
 * subclass can record the change and schedule a rebind, while the getters return the stored
 * references unchanged. The static inflate and bind factories pass the activity_user_info layout
 * id to ViewDataBinding, filling in DataBindingUtil's default component when the caller supplies
 * none.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.msg.UserInfoContract;
import com.evnerix.du51.business.userinfo.msg.UserInfoModel;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final afterwards, so callers may hold these view references
   * for the binding's lifetime.
   */
  @NonNull
      public final ImageView ivUserBg;
  @NonNull
      public final ImageView ivUserHead;
  @NonNull
      public final LinearLayout llContainer;
  @NonNull
      public final LinearLayout llHaspic;
  @NonNull
      public final LinearLayout llUserLable;
  @NonNull
      public final LinearLayout llUserinfoResetArea;
  @NonNull
      public final LinearLayout llUserinfoResetBirth;
  @NonNull
      public final LinearLayout llUserinfoResetHeight;
  @NonNull
      public final LinearLayout llUserinfoResetLable;
  @NonNull
      public final LinearLayout llUserinfoResetLove;
  @NonNull
      public final LinearLayout llUserinfoResetNike;
  @NonNull
      public final LinearLayout llUserinfoResetSex;
  @NonNull
      public final LinearLayout llUserinfoResetSign;
  @NonNull
      public final LinearLayout llUserinfoResetStatus;
  @NonNull
      public final LinearLayout llUserinfoResetWeight;
  @NonNull
      public final QMUIFloatLayout qmuiTagFL;
  @NonNull
      public final RecyclerView recycleViewPics;
  @NonNull
      public final RelativeLayout rlNopic;
  @NonNull
      public final Toolbar tbUserinfoToobar;
  @NonNull
      public final TextView tvRestBg;
  @NonNull
      public final TextView tvUserArea;
  @NonNull
      public final TextView tvUserHeight;
  /**
   * Typed as EmojiTextView, unlike the plain TextView labels, so emoji-aware calls can be made on
   * this field and tvUserNike without a cast.
   */
  @NonNull
      public final EmojiTextView tvUserIntro;
  @NonNull
      public final TextView tvUserLable;
  @NonNull
      public final TextView tvUserLove;
  @NonNull
      public final EmojiTextView tvUserNike;
  @NonNull
      public final TextView tvUserSex;
  @NonNull
      public final TextView tvUserStatus;
  @NonNull
      public final TextView tvUserWeight;
  @Bindable
      protected UserInfoContract.Presenter mMPresenter;
  /**
   * Stays null until setData is first called, and getData reports that null.
   */
  @Bindable
      protected UserInfoModel mData;

  /**
   * The view arguments must arrive in exactly this order. A caller that swaps two arguments of the
   * same type, such as two LinearLayouts, still compiles but wires the wrong views to the fields.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivUserBg, ImageView ivUserHead, LinearLayout llContainer,
        LinearLayout llHaspic, LinearLayout llUserLable, LinearLayout llUserinfoResetArea,
        LinearLayout llUserinfoResetBirth, LinearLayout llUserinfoResetHeight,
        LinearLayout llUserinfoResetLable, LinearLayout llUserinfoResetLove,
        LinearLayout llUserinfoResetNike, LinearLayout llUserinfoResetSex,
        LinearLayout llUserinfoResetSign, LinearLayout llUserinfoResetStatus,
        LinearLayout llUserinfoResetWeight, QMUIFloatLayout qmuiTagFL,
        RecyclerView recycleViewPics, RelativeLayout rlNopic, Toolbar tbUserinfoToobar,
        TextView tvRestBg, TextView tvUserArea, TextView tvUserHeight, EmojiTextView tvUserIntro,
        TextView tvUserLable, TextView tvUserLove, EmojiTextView tvUserNike, TextView tvUserSex,
        TextView tvUserStatus, TextView tvUserWeight) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
      this.ivUserBg = ivUserBg;
      this.ivUserHead = ivUserHead;
      this.llContainer = llContainer;
      this.llHaspic = llHaspic;
      this.llUserLable = llUserLable;
      this.llUserinfoResetArea = llUserinfoResetArea;
      this.llUserinfoResetBirth = llUserinfoResetBirth;
      this.llUserinfoResetHeight = llUserinfoResetHeight;
      this.llUserinfoResetLable = llUserinfoResetLable;
      this.llUserinfoResetLove = llUserinfoResetLove;
      this.llUserinfoResetNike = llUserinfoResetNike;
      this.llUserinfoResetSex = llUserinfoResetSex;
      this.llUserinfoResetSign = llUserinfoResetSign;
      this.llUserinfoResetStatus = llUserinfoResetStatus;
      this.llUserinfoResetWeight = llUserinfoResetWeight;
      this.qmuiTagFL = qmuiTagFL;
      this.recycleViewPics = recycleViewPics;
      this.rlNopic = rlNopic;
      this.tbUserinfoToobar = tbUserinfoToobar;
      this.tvRestBg = tvRestBg;
      this.tvUserArea = tvUserArea;
      this.tvUserHeight = tvUserHeight;
      this.tvUserIntro = tvUserIntro;
      this.tvUserLable = tvUserLable;
      this.tvUserLove = tvUserLove;
      this.tvUserNike = tvUserNike;
      this.tvUserSex = tvUserSex;
      this.tvUserStatus = tvUserStatus;
      this.tvUserWeight = tvUserWeight;
    }
    /**
     * Abstract so the implementing class can mark its own dirty flags and request a rebind while
     * storing the presenter.
     */
    public abstract void setMPresenter(@Nullable UserInfoContract.Presenter mPresenter);
    @Nullable
    public UserInfoContract.Presenter getMPresenter() {
      // Returns null until a presenter has been set.
      return mMPresenter;
}
    /**
     * Abstract for the same reason as setMPresenter. The annotation allows null, which clears the
     * model.
     */
    public abstract void setData(@Nullable UserInfoModel data);
    @Nullable
    public UserInfoModel getData() {
      // Returns the model exactly as last passed to setData.
      return mData;
}

  @NonNull 
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());}

  @NonNull 
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_user_info and returns the binding registered for that
    // layout, cast to this type. With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull 
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull 
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing null and false leaves the root view detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }

  @NonNull 
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be the root of an activity_user_info
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull 
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_user_info.
    return (ActivityUserInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_info);
  }
}
