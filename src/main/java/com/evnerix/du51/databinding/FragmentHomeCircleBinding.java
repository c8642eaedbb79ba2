/*
 * Holds typed references to the views of the fragment_home_circle layout, plus a bindable
 * presenter slot, and provides the static factories that inflate or bind that layout. The concrete
 * subclass receives the inflated view tree, picks the views out of it and passes them to the
 * protected constructor, which stores each one in a final field. The overloads that take no
 * component fill in DataBindingUtil's default component and then delegate to the component-taking
 * versions. The presenter can only be changed through the abstract setter, so the subclass decides
 * how a change triggers a rebind.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.business.home.circle.CircleContract;
import com.stx.xhb.xbanner.XBanner;

public abstract class FragmentHomeCircleBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final QMUIPullRefreshLayout qMUIPullRefreshLayout;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbLasted;

  @NonNull
  public final RadioButton rbNearby;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewList;

  @NonNull
  public final RadioGroup rgNavigateContainer;

  @NonNull
  public final XBanner xBanner;

  @Bindable
  protected CircleContract.Presenter mMPresenter;

  /**
   * Each view argument is stored as given; _localFieldCount is passed to ViewDataBinding as the
   * number of observable local fields it must track.
   */
  protected FragmentHomeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, QMUIPullRefreshLayout qMUIPullRefreshLayout, RadioButton rbAll,
      RadioButton rbHot, RadioButton rbLasted, RadioButton rbNearby, RecyclerView recycleView,
      RecyclerView recycleViewList, RadioGroup rgNavigateContainer, XBanner xBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
    this.rbAll = rbAll;
    this.rbHot = rbHot;
    this.rbLasted = rbLasted;
    this.rbNearby = rbNearby;
    this.recycleView = recycleView;
    this.recycleViewList = recycleViewList;
    this.rgNavigateContainer = rgNavigateContainer;
    this.xBanner = xBanner;
  }

  /**
   * Implementations must store the presenter and request a rebind; null is accepted and clears the
   * presenter.
   */
  public abstract void setMPresenter(@Nullable CircleContract.Presenter MPresenter);

  @Nullable
  public CircleContract.Presenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_circle through ViewDataBinding; when attachToRoot is true
    // the inflated tree is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeCircleBinding>inflateInternal(inflater, R.layout.fragment_home_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is inflated standalone and the
    // caller must attach the root view itself.
    return ViewDataBinding.<FragmentHomeCircleBinding>inflateInternal(inflater, R.layout.fragment_home_circle, null, false, component);
  }

  public static FragmentHomeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_circle layout; the cast narrows the
    // binding that ViewDataBinding creates for that layout id.
    return (FragmentHomeCircleBinding)bind(component, view, R.layout.fragment_home_circle);
  }
}
