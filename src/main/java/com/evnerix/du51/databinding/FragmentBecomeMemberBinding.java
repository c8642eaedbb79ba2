/*
 * Holds the nine views of the fragment_become_member layout as public final fields. Among them are
 * a TCMCustomImageView, an EmojiTextView, two recycler views, and two ImageView and LinearLayout
 * pairs. Static inflate overloads create the layout through the data binding library, and bind
 * overloads attach to an existing view of it. Each uses R.layout.fragment_become_member and,
 * unless a component is given, DataBindingUtil.getDefaultComponent(). The concrete binding the
 * library returns fills the fields through the protected constructor.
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
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.widget.TCMCustomImageView;
import com.vanniktech.emoji.EmojiTextView;

public abstract class FragmentBecomeMemberBinding extends ViewDataBinding {
    @NonNull
    public final TCMCustomImageView ivUserImg;
    @NonNull
    public final ImageView ivWeixin;
    @NonNull
    public final ImageView ivZhifubao;
    @NonNull
    public final LinearLayout llWeixin;
    @NonNull
    public final LinearLayout llZhifubao;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RecyclerView recycleViewVipMenu;
    @NonNull
    public final TextView tvHuiyuanState;
    @NonNull
    public final EmojiTextView tvUserName;

    /**
     * Two RecyclerView, two LinearLayout and two ImageView parameters share types, so the compiler
     * cannot catch a swap between them; callers must keep this order.
     */
    protected FragmentBecomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnerix.du51.widget.TCMCustomImageView ivUserImg
        , android.widget.ImageView ivWeixin
        , android.widget.ImageView ivZhifubao
        , android.widget.LinearLayout llWeixin
        , android.widget.LinearLayout llZhifubao
        , android.support.v7.widget.RecyclerView recycleView
        , android.support.v7.widget.RecyclerView recycleViewVipMenu
        , android.widget.TextView tvHuiyuanState
        , com.vanniktech.emoji.EmojiTextView tvUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImg = ivUserImg;
        this.ivWeixin = ivWeixin;
        this.ivZhifubao = ivZhifubao;
        this.llWeixin = llWeixin;
        this.llZhifubao = llZhifubao;
        this.recycleView = recycleView;
        this.recycleViewVipMenu = recycleViewVipMenu;
        this.tvHuiyuanState = tvHuiyuanState;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component explicitly. The cast relies on the library
        // returning this layout's binding class.
        return (FragmentBecomeMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_become_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: there is no parent and nothing is attached.
        return (FragmentBecomeMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_become_member, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBecomeMemberBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_become_member, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBecomeMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBecomeMemberBinding)bind(bindingComponent, view, R.layout.fragment_become_member);
    }
}
