/*
 * Declares the view fields and the bindable info variable of the activity_will_add layout,
 * together with the static factories that inflate or bind it. The constructor receives each view
 * already located and stores it in a public final field, so callers reach views through fields
 * rather than by id lookups. setInfo is left abstract, and getInfo returns the protected mInfo
 * field that a concrete binding fills.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.kyle.radiogrouplib.NestedRadioLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.model.AllUserInfoBean;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ActivityWillAddBinding extends ViewDataBinding {

    public final NestedRadioLayout cb1314;

    public final NestedRadioLayout cb520;

    public final NestedRadioLayout cb99;

    public final EditText etAddMsg;

    public final ImageView ivAddHeader;

    public final ImageView ivHot1314;

    public final ImageView ivHot520;

    public final ImageView ivHot99;

    public final ImageView ivRecog;

    public final ImageView ivVip;

    @Bindable
    protected AllUserInfoBean.DataBean.UserInfoBean mInfo;

    public final Toolbar tlAddFriends;

    public final TextView tvAddArea;

    public final EmojiTextView tvAddNick;

    public final TextView tvAddSex;

    public final TextView tvAddSubmit;

    public final TextView tvAddTag1;

    public final TextView tvAddTag2;

    protected ActivityWillAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedRadioLayout cb1314, NestedRadioLayout cb520, NestedRadioLayout cb99
        , EditText etAddMsg, ImageView ivAddHeader, ImageView ivHot1314, ImageView ivHot520
        , ImageView ivHot99, ImageView ivRecog, ImageView ivVip, Toolbar tlAddFriends
        , TextView tvAddArea, EmojiTextView tvAddNick, TextView tvAddSex, TextView tvAddSubmit
        , TextView tvAddTag1, TextView tvAddTag2
    ) {
        // _localFieldCount goes to the base class as the number of observable slots that a
        // concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cb1314 = cb1314;
        this.cb520 = cb520;
        this.cb99 = cb99;
        this.etAddMsg = etAddMsg;
        this.ivAddHeader = ivAddHeader;
        this.ivHot1314 = ivHot1314;
        this.ivHot520 = ivHot520;
        this.ivHot99 = ivHot99;
        this.ivRecog = ivRecog;
        this.ivVip = ivVip;
        this.tlAddFriends = tlAddFriends;
        this.tvAddArea = tvAddArea;
        this.tvAddNick = tvAddNick;
        this.tvAddSex = tvAddSex;
        this.tvAddSubmit = tvAddSubmit;
        this.tvAddTag1 = tvAddTag1;
        this.tvAddTag2 = tvAddTag2;
    }

    /**
     * getInfo only returns mInfo, so an implementation must store the value there for getInfo to
     * reflect it.
     */
    public abstract void setInfo(AllUserInfoBean.DataBean.UserInfoBean Info);

    public AllUserInfoBean.DataBean.UserInfoBean getInfo() {
        return mInfo;
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers never
     * pass a component themselves.
     */
    public static ActivityWillAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWillAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return (ActivityWillAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_will_add, root, attachToRoot, component);
    }
    public static ActivityWillAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWillAddBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the inflated view stands alone until the caller
        // places it.
        return (ActivityWillAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_will_add, null, false, component);
    }
    public static ActivityWillAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWillAddBinding bind(View view, Object component) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ActivityWillAddBinding)bind(component, view, R.layout.activity_will_add);
    }
}
