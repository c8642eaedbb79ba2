/*
 * Gives named access to eight views of the activity_circledetailinfo_layout layout, including an
 * EmojiTextView from the vanniktech emoji library, and the static factories for the concrete
 * binding. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_circledetailinfo_layout, and the bind overloads call the inherited bind with
 * that id. Each result is cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the caller's component but
 * follow the same route. The final fields are filled once, by the constructor.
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
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.widget.CusNewTitleView;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ActivityCircledetailinfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CusNewTitleView cusNewTitleView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView recycleViewFabulous;
    @NonNull
    public final TextView tvAttentionPeople;
    @NonNull
    public final EmojiTextView tvBroadcast;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvName;
    /**
     * Subclasses pass the views in this order, which matches the fields. Two ImageViews and three
     * TextViews share types, so a swapped argument would still compile.
     */
    protected ActivityCircledetailinfoLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CusNewTitleView cusNewTitleView, ImageView ivIcon, ImageView ivMore, RecyclerView recycleViewFabulous, TextView tvAttentionPeople, EmojiTextView tvBroadcast, TextView tvIntro, TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.recycleViewFabulous = recycleViewFabulous;
        this.tvAttentionPeople = tvAttentionPeople;
        this.tvBroadcast = tvBroadcast;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
    }
    /**
     * Uses LayoutInflater semantics: attachToRoot true adds the tree to root, while false uses
     * root only to build layout params.
     */
    @NonNull
    public static ActivityCircledetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircledetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCircledetailinfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circledetailinfo_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the caller must attach getRoot() to a hierarchy before it is shown.
     */
    @NonNull
    public static ActivityCircledetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircledetailinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCircledetailinfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circledetailinfo_layout, null, false, bindingComponent);
    }
    /**
     * Creates the binding over an existing tree instead of inflating. The view is expected to come
     * from activity_circledetailinfo_layout.
     */
    @NonNull
    public static ActivityCircledetailinfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCircledetailinfoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCircledetailinfoLayoutBinding)bind(bindingComponent, view, R.layout.activity_circledetailinfo_layout);
    }
}
