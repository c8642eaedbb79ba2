/*
 * Declares the typed handle for the fragment_msg layout: a final field for each exposed view and
 * one bindable variable, a MsgContract.Presenter. The constructor stores each view into the field
 * of the same name, in the order its parameters list them. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_msg. The shorter
 * overloads supply the library's default component, and the result is the concrete binding the
 * library registers for that layout.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.MsgContract;
import com.evnerix.du51.widget.FifdegEmptyView;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  /**
   * Each field is typed by the view class the layout declares, not by the prefix of its name. For
   * example, tvService is a LinearLayout and the ivDot fields are TextViews.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final View center;

  @NonNull
  public final View center1;

  @NonNull
  public final View center2;

  @NonNull
  public final View center3;

  @NonNull
  public final FrameLayout flConversation;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView ivDot;

  @NonNull
  public final TextView ivDot1;

  @NonNull
  public final TextView ivDot2;

  @NonNull
  public final TextView ivDot3;

  @NonNull
  public final LinearLayout llNotLoginCover;

  @NonNull
  public final FifdegEmptyView qmuiEmptyView;

  @NonNull
  public final Toolbar tbCartToolbar;

  @NonNull
  public final TextView tvAtMe;

  @NonNull
  public final TextView tvCartPageTitle;

  @NonNull
  public final TextView tvEnvalue;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNewFriends;

  @NonNull
  public final LinearLayout tvService;

  @Bindable
  protected MsgContract.Presenter mMPresenter;

  /**
   * The three leading arguments go to ViewDataBinding. The rest must follow the field order
   * exactly, because two of the same type swapped, such as the center views, would compile yet
   * wire the wrong view.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, View center, View center1, View center2, View center3,
      FrameLayout flConversation, ImageView ivAdd, TextView ivDot, TextView ivDot1, TextView ivDot2,
      TextView ivDot3, LinearLayout llNotLoginCover, FifdegEmptyView qmuiEmptyView,
      Toolbar tbCartToolbar, TextView tvAtMe, TextView tvCartPageTitle, TextView tvEnvalue,
      TextView tvGood, TextView tvNewFriends, LinearLayout tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.center = center;
    this.center1 = center1;
    this.center2 = center2;
    this.center3 = center3;
    this.flConversation = flConversation;
    this.ivAdd = ivAdd;
    this.ivDot = ivDot;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.llNotLoginCover = llNotLoginCover;
    this.qmuiEmptyView = qmuiEmptyView;
    this.tbCartToolbar = tbCartToolbar;
    this.tvAtMe = tvAtMe;
    this.tvCartPageTitle = tvCartPageTitle;
    this.tvEnvalue = tvEnvalue;
    this.tvGood = tvGood;
    this.tvNewFriends = tvNewFriends;
    this.tvService = tvService;
  }

  /**
   * Left abstract so the concrete binding for this layout decides how a new presenter reaches the
   * views.
   */
  public abstract void setMPresenter(@Nullable MsgContract.Presenter mPresenter);

  @Nullable
  public MsgContract.Presenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_msg layout for the cast to this binding type
   * to succeed.
   */
  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
