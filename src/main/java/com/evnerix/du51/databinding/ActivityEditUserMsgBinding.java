/*
 * Gives typed access to two views of the activity_edit_user_msg layout: a title view and a
 * FrameLayout. It has no bindable variables, and both view fields are final and set once in the
 * constructor. inflate creates and binds the layout; bind wraps a view already inflated from it.
 * Each short overload supplies the default binding component to a deprecated twin that takes an
 * explicit one and names the layout id.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityEditUserMsgBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    /**
     * A FrameLayout inside this layout; this class only exposes it.
     */
    public final android.widget.FrameLayout flEditUserMsg;

    /**
     * View parameters come in the alphabetical order of the field names; _localFieldCount goes to
     * the base class unchanged.
     */
    protected ActivityEditUserMsgBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.widget.FrameLayout flEditUserMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.flEditUserMsg = flEditUserMsg;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    public static ActivityEditUserMsgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserMsgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityEditUserMsgBinding)android.databinding.ViewDataBinding.<ActivityEditUserMsgBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_edit_user_msg, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so no container layout parameters are applied.
     */
    public static ActivityEditUserMsgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserMsgBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityEditUserMsgBinding)android.databinding.ViewDataBinding.<ActivityEditUserMsgBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_edit_user_msg, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_edit_user_msg layout.
     */
    public static ActivityEditUserMsgBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserMsgBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityEditUserMsgBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_edit_user_msg);
    }

}
