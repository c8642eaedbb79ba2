/*
 * Exposes the views of the activity_zan layout as public final fields and offers static ways to
 * inflate that layout or to bind a view already inflated from it. Every inflate and bind overload
 * reaches the data binding library with R.layout.activity_zan. The library then returns the
 * concrete binding for that layout, which fills these fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and those that take one explicitly are
 * deprecated.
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
import android.widget.TextView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.FifdegEmptyView;

public abstract class ActivityZanBinding extends ViewDataBinding {
    @NonNull
    public final FifdegEmptyView fifdegEmptyView;
    @NonNull
    public final QMUIPullRefreshLayout qMUIPullRefreshLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final Toolbar tlZanme;
    @NonNull
    public final TextView tvZanTitle;

    /**
     * Only the subclass calls this, passing the views it found in the layout. Each field is final,
     * so it is set here once and never reassigned.
     */
    protected ActivityZanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView recycleView
        , android.support.v7.widget.Toolbar tlZanme
        , android.widget.TextView tvZanTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifdegEmptyView = fifdegEmptyView;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
        this.tlZanme = tlZanme;
        this.tvZanTitle = tvZanTitle;
    }

    @NonNull
    public static ActivityZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component. With attachToRoot true
        // the new view is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityZanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so layout parameters on the layout's root
        // element are not applied until a caller adds the view to a parent.
        return (ActivityZanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zan, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityZanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_zan instead of creating new views. The
        // cast expects that layout's own binding class.
        return (ActivityZanBinding)bind(bindingComponent, view, R.layout.activity_zan);
    }
}
