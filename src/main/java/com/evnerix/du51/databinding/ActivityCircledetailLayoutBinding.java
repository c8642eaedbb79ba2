/*
 * Holds six views of the activity_circledetail_layout layout and the static entry points that
 * create its concrete binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_circledetail_layout, and every bind overload ends in the inherited bind with
 * the same layout id. Each result is cast to this abstract type. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent(). The forms that take one are deprecated but
 * follow the same path. The fields are final and assigned once, so callers can keep references to
 * them.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.CusNewTitleView;
import com.evnerix.du51.widget.FifdegEmptyView;

public abstract class ActivityCircledetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CusNewTitleView cusNewTitleView;
    @NonNull
    public final FifdegEmptyView fifdegEmptyView;
    @NonNull
    public final ImageView ivFatie;
    @NonNull
    public final QMUIPullRefreshLayout qMUIPullRefreshLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TabLayout tlSocial;
    /**
     * Parameters come in field order. Subclasses resolve each view from the mapped tree and pass
     * it here. localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityCircledetailLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CusNewTitleView cusNewTitleView, FifdegEmptyView fifdegEmptyView, ImageView ivFatie, QMUIPullRefreshLayout qMUIPullRefreshLayout, RecyclerView recycleView, TabLayout tlSocial
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.fifdegEmptyView = fifdegEmptyView;
        this.ivFatie = ivFatie;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
        this.tlSocial = tlSocial;
    }
    /**
     * The root and attachToRoot arguments follow LayoutInflater rules: with true, the tree is
     * attached to root; with false, root only supplies layout params.
     */
    @NonNull
    public static ActivityCircledetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircledetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCircledetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circledetail_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null root and attachToRoot false. The returned getRoot() has no parent until
     * the caller adds it.
     */
    @NonNull
    public static ActivityCircledetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircledetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCircledetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circledetail_layout, null, false, bindingComponent);
    }
    /**
     * Reuses an existing tree instead of inflating. The view should come from
     * activity_circledetail_layout so that all six views can be found.
     */
    @NonNull
    public static ActivityCircledetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircledetailLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCircledetailLayoutBinding)bind(bindingComponent, view, R.layout.activity_circledetail_layout);
    }
}
