/*
 * Holds typed references to the 39 views of the fragment_home_page layout that code needs to
 * reach, and provides static factories that inflate or bind that layout. The concrete subclass
 * walks the inflated tree, picks each view out and passes it to the protected constructor, which
 * stores it in a final field. No bindable variable is declared here, so views are only exposed for
 * direct manipulation, not filled in from bound data. The factory overloads without a component
 * fill in DataBindingUtil's default component and delegate to the component-taking versions, which
 * call ViewDataBinding's inflateInternal or bind with R.layout.fragment_home_page.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.TCMCustomImageView;
import com.vanniktech.emoji.EmojiTextView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared with the widget's own class rather than ImageView, so its specific methods can be
   * called without a cast.
   */
  @NonNull
  public final TCMCustomImageView ivUserHead;

  @NonNull
  public final ImageView ivrecog;

  @NonNull
  public final ImageView ivvip;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHaspic;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llHug;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMyfriends;

  @NonNull
  public final LinearLayout llNotMe;

  /**
   * Typed as QMUIFloatLayout so its own layout API is reachable without a cast.
   */
  @NonNull
  public final QMUIFloatLayout qmuiFlowLayoutHome;

  @NonNull
  public final RecyclerView recycleViewPics;

  @NonNull
  public final RelativeLayout rlNopic;

  @NonNull
  public final TextView tag1Home;

  @NonNull
  public final TextView tag2Home;

  @NonNull
  public final TextView tvAddAttention;

  @NonNull
  public final TextView tvAddFriends;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvCardMore;

  @NonNull
  public final TextView tvDiscussCount;

  @NonNull
  public final TextView tvDiscussMore;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvHasChooseTag;

  @NonNull
  public final TextView tvHeightWeightOriention;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPersonPic;

  /**
   * Typed as EmojiTextView rather than TextView, so its specific methods can be called without a
   * cast; tvUsername is declared the same way.
   */
  @NonNull
  public final EmojiTextView tvSaysay;

  @NonNull
  public final TextView tvSexAgeHome;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvUserPosition;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final EmojiTextView tvUsername;

  /**
   * Parameters follow field order, and each is stored unchanged; _localFieldCount is passed to
   * ViewDataBinding as the number of observable local fields it must track.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, ImageView ivMore, TCMCustomImageView ivUserHead,
      ImageView ivrecog, ImageView ivvip, LinearLayout llAttention, LinearLayout llContainer,
      LinearLayout llHaspic, LinearLayout llHot, LinearLayout llHug, LinearLayout llLike,
      LinearLayout llMyfriends, LinearLayout llNotMe, QMUIFloatLayout qmuiFlowLayoutHome,
      RecyclerView recycleViewPics, RelativeLayout rlNopic, TextView tag1Home, TextView tag2Home,
      TextView tvAddAttention, TextView tvAddFriends, TextView tvAttention, TextView tvCardCount,
      TextView tvCardMore, TextView tvDiscussCount, TextView tvDiscussMore, TextView tvEditInfo,
      TextView tvFriends, TextView tvHasChooseTag, TextView tvHeightWeightOriention, TextView tvHot,
      TextView tvLike, TextView tvPersonPic, EmojiTextView tvSaysay, TextView tvSexAgeHome,
      TextView tvTips1, TextView tvUserPosition, TextView tvUserid, EmojiTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivUserHead = ivUserHead;
    this.ivrecog = ivrecog;
    this.ivvip = ivvip;
    this.llAttention = llAttention;
    this.llContainer = llContainer;
    this.llHaspic = llHaspic;
    this.llHot = llHot;
    this.llHug = llHug;
    this.llLike = llLike;
    this.llMyfriends = llMyfriends;
    this.llNotMe = llNotMe;
    this.qmuiFlowLayoutHome = qmuiFlowLayoutHome;
    this.recycleViewPics = recycleViewPics;
    this.rlNopic = rlNopic;
    this.tag1Home = tag1Home;
    this.tag2Home = tag2Home;
    this.tvAddAttention = tvAddAttention;
    this.tvAddFriends = tvAddFriends;
    this.tvAttention = tvAttention;
    this.tvCardCount = tvCardCount;
    this.tvCardMore = tvCardMore;
    this.tvDiscussCount = tvDiscussCount;
    this.tvDiscussMore = tvDiscussMore;
    this.tvEditInfo = tvEditInfo;
    this.tvFriends = tvFriends;
    this.tvHasChooseTag = tvHasChooseTag;
    this.tvHeightWeightOriention = tvHeightWeightOriention;
    this.tvHot = tvHot;
    this.tvLike = tvLike;
    this.tvPersonPic = tvPersonPic;
    this.tvSaysay = tvSaysay;
    this.tvSexAgeHome = tvSexAgeHome;
    this.tvTips1 = tvTips1;
    this.tvUserPosition = tvUserPosition;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the layout is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_page through ViewDataBinding, which creates the concrete
    // binding for that layout id.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the tree is built standalone, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_page layout; the cast narrows the
    // binding that ViewDataBinding returns for that layout id.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
