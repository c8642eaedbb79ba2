/*
 * Declares the typed handle for the fragment_mine layout: one final field for each view the layout
 * exposes, plus two bindable variables, a MineContract.Presenter and a MineModel.DataBean. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine, so the object returned is the concrete subclass the data binding library
 * registers for that layout. Callers pass the presenter and data through the abstract setters. The
 * subclass stores them in the protected fields here, and the getters read them back.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.business.mine.me.MineContract;
import com.evnerix.du51.business.mine.me.MineModel;
import com.evnerix.du51.widget.CusInfoBar;
import com.vanniktech.emoji.EmojiTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never reassigned. The subclass passes in
   * views found in the inflated hierarchy, so each field stays tied to the same view for the life
   * of this binding.
   */
  @NonNull
  public final TextView btnBemember;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CusInfoBar cibLookedme;

  @NonNull
  public final CusInfoBar cibMemberService;

  @NonNull
  public final CusInfoBar cibMyOrder;

  @NonNull
  public final CusInfoBar cibMyTask;

  @NonNull
  public final CusInfoBar cibMyTixian;

  @NonNull
  public final CusInfoBar cibMyaction;

  @NonNull
  public final CusInfoBar cibMyblackrecord;

  @NonNull
  public final CusInfoBar cibMycolection;

  @NonNull
  public final CusInfoBar cibMypage;

  @NonNull
  public final CusInfoBar cibMypicture;

  @NonNull
  public final CusInfoBar cibMyrealId;

  @NonNull
  public final CusInfoBar cibSuggest;

  @NonNull
  public final ImageView ivDazhuanpan;

  @NonNull
  public final ImageView ivDuihuanma;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llHuidou;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llMyFriend;

  @NonNull
  public final LinearLayout llNotLoginCover;

  @NonNull
  public final TextView rbDfh;

  @NonNull
  public final TextView rbDpj;

  @NonNull
  public final TextView rbDsh;

  @NonNull
  public final LinearLayout rgOrderContainer;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDfh;

  @NonNull
  public final TextView tvDotFans;

  @NonNull
  public final TextView tvDpj;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvResetUsemsg;

  @NonNull
  public final EmojiTextView tvUserNike;

  @NonNull
  public final TextView tvUseridLable;

  @NonNull
  public final TextView tvUseridValue;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MineContract.Presenter mMPresenter;

  /**
   * Data last given to setInfo, which may be null. The subclass then falls back to zero counts and
   * hidden status icons.
   */
  @Bindable
  protected MineModel.DataBean mInfo;

  /**
   * The three leading arguments go straight to ViewDataBinding. The rest must arrive in exactly
   * this order, because each is stored into the field of the same name, and swapping two of the
   * same type would compile yet point a field at the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBemember, TextView btnLogin, CusInfoBar cibLookedme, CusInfoBar cibMemberService,
      CusInfoBar cibMyOrder, CusInfoBar cibMyTask, CusInfoBar cibMyTixian, CusInfoBar cibMyaction,
      CusInfoBar cibMyblackrecord, CusInfoBar cibMycolection, CusInfoBar cibMypage,
      CusInfoBar cibMypicture, CusInfoBar cibMyrealId, CusInfoBar cibSuggest,
      ImageView ivDazhuanpan, ImageView ivDuihuanma, ImageView ivMember, ImageView ivSet,
      ImageView ivUserHead, LinearLayout llFans, LinearLayout llHuidou, LinearLayout llMyFocus,
      LinearLayout llMyFriend, LinearLayout llNotLoginCover, TextView rbDfh, TextView rbDpj,
      TextView rbDsh, LinearLayout rgOrderContainer, TextView tvCopy, TextView tvDfh,
      TextView tvDotFans, TextView tvDpj, TextView tvDsh, TextView tvResetUsemsg,
      EmojiTextView tvUserNike, TextView tvUseridLable, TextView tvUseridValue, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBemember = btnBemember;
    this.btnLogin = btnLogin;
    this.cibLookedme = cibLookedme;
    this.cibMemberService = cibMemberService;
    this.cibMyOrder = cibMyOrder;
    this.cibMyTask = cibMyTask;
    this.cibMyTixian = cibMyTixian;
    this.cibMyaction = cibMyaction;
    this.cibMyblackrecord = cibMyblackrecord;
    this.cibMycolection = cibMycolection;
    this.cibMypage = cibMypage;
    this.cibMypicture = cibMypicture;
    this.cibMyrealId = cibMyrealId;
    this.cibSuggest = cibSuggest;
    this.ivDazhuanpan = ivDazhuanpan;
    this.ivDuihuanma = ivDuihuanma;
    this.ivMember = ivMember;
    this.ivSet = ivSet;
    this.ivUserHead = ivUserHead;
    this.llFans = llFans;
    this.llHuidou = llHuidou;
    this.llMyFocus = llMyFocus;
    this.llMyFriend = llMyFriend;
    this.llNotLoginCover = llNotLoginCover;
    this.rbDfh = rbDfh;
    this.rbDpj = rbDpj;
    this.rbDsh = rbDsh;
    this.rgOrderContainer = rgOrderContainer;
    this.tvCopy = tvCopy;
    this.tvDfh = tvDfh;
    this.tvDotFans = tvDotFans;
    this.tvDpj = tvDpj;
    this.tvDsh = tvDsh;
    this.tvResetUsemsg = tvResetUsemsg;
    this.tvUserNike = tvUserNike;
    this.tvUseridLable = tvUseridLable;
    this.tvUseridValue = tvUseridValue;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind. Click listeners
   * are attached or cleared during that rebind, not during this call.
   */
  public abstract void setMPresenter(@Nullable MineContract.Presenter mPresenter);

  @Nullable
  public MineContract.Presenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind that refreshes
   * texts, images and visibilities. Passing null resets them to their empty state.
   */
  public abstract void setInfo(@Nullable MineModel.DataBean info);

  @Nullable
  public MineModel.DataBean getInfo() {
    return mInfo;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_mine layout for
   * the cast to this binding type to succeed.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
