/*
 * Gives typed access to the activity_member layout: an AppBarLayout, a Toolbar, a title TextView
 * and a FrameLayout for a fragment. These are public final fields, set once by the constructor.
 * Each static inflate or bind overload resolves a binding component, DataBindingUtil's default
 * unless one is given. It then delegates to ViewDataBinding with R.layout.activity_member and
 * casts the result to this type.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityMemberBinding extends android.databinding.ViewDataBinding {
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.FrameLayout flMemberFragment;
    public final android.support.v7.widget.Toolbar tlMember;
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses supply the views in the same order as the fields, and each field is fixed once
     * assigned.
     */
    protected ActivityMemberBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.widget.FrameLayout flMemberFragment
        , android.support.v7.widget.Toolbar tlMember
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.flMemberFragment = flMemberFragment;
        this.tlMember = tlMember;
        this.tvTitle = tvTitle;
    }

    public static ActivityMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the new tree to root; false uses root only for layout params.
        return (ActivityMemberBinding)android.databinding.ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_member, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root view.
        return (ActivityMemberBinding)android.databinding.ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_member, null, false, bindingComponent);
    }
    public static ActivityMemberBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberBinding bind(android.view.View view, Object bindingComponent) {
        // Wraps a view already inflated from activity_member instead of inflating a new one.
        return (ActivityMemberBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_member);
    }

}
