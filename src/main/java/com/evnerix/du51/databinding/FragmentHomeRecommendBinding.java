/*
 * Holds typed references to the empty-state view, pull-refresh container and list of the
 * fragment_home_recommend layout, and provides static factories that inflate or bind that layout.
 * A concrete subclass picks the views out of the inflated tree and passes them to the protected
 * constructor, which stores each in a final field. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the component-taking versions, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_home_recommend.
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

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.FifdegEmptyView;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {

  @NonNull
  public final FifdegEmptyView fifdegEmptyView;

  @NonNull
  public final QMUIPullRefreshLayout qMUIPullRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores each view unchanged; _localFieldCount is passed to ViewDataBinding as the number of
   * observable local fields it must track.
   */
  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FifdegEmptyView fifdegEmptyView,
      QMUIPullRefreshLayout qMUIPullRefreshLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifdegEmptyView = fifdegEmptyView;
    this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_recommend; when attachToRoot is true the tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, so the caller must
    // add the root view itself.
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, null, false, component);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_recommend layout; the cast narrows
    // the binding that ViewDataBinding returns for that layout id.
    return (FragmentHomeRecommendBinding)bind(component, view, R.layout.fragment_home_recommend);
  }
}
