/*
 * Gives typed access to four views of the activity_call_me layout and the static ways to create
 * that binding. Every inflate and bind overload ends in ViewDataBinding, which builds the concrete
 * subclass for R.layout.activity_call_me, and the result is cast back to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so they differ from the
 * deprecated ones only in which component is supplied. The final fields are set once in the
 * constructor and keep pointing at the same views for the binding's lifetime.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.FifdegEmptyView;

public abstract class ActivityCallMeBinding extends ViewDataBinding {
    @NonNull
    public final FifdegEmptyView fifdegEmptyView;
    @NonNull
    public final QMUIPullRefreshLayout qMUIPullRefreshLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final Toolbar tlCallme;
    /**
     * Subclasses pass views they have already found in the inflated tree. localFieldCount is the
     * number of observable fields the binding tracks, and it goes straight to the base class.
     */
    protected ActivityCallMeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , FifdegEmptyView fifdegEmptyView, QMUIPullRefreshLayout qMUIPullRefreshLayout, RecyclerView recycleView, Toolbar tlCallme
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
        this.tlCallme = tlCallme;
    }
    /**
     * Follows LayoutInflater rules: with attachToRoot true, the tree is added to root at once. A
     * null root leaves the top view's layout params unresolved against any parent.
     */
    @NonNull
    public static ActivityCallMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCallMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCallMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_me, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() into a
     * view hierarchy itself.
     */
    @NonNull
    public static ActivityCallMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCallMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCallMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_me, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that already exists instead of inflating a new one. The view is expected
     * to come from activity_call_me.
     */
    @NonNull
    public static ActivityCallMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCallMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCallMeBinding)bind(bindingComponent, view, R.layout.activity_call_me);
    }
}
