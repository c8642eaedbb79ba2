/*
 * Exposes seven views of the activity_select_friends layout as public final fields, including a
 * ListView, a Toolbar and a SideBar from io.rong.imkit.mention. It offers static factories to
 * inflate that layout or bind an inflated root. The factories delegate to ViewDataBinding, which
 * builds the concrete subclass, and overloads without a component pass DataBindingUtil's default.
 */
package com.evnerix.du51.databinding;

public abstract class ActivitySelectFriendsBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView disDialog;
    public final android.widget.ListView disFriendlistview;
    public final android.widget.TextView disShowNoFriend;
    public final io.rong.imkit.mention.SideBar disSidrbar;
    public final android.support.v7.widget.Toolbar tlSelectFriend;
    public final android.widget.TextView tvSelFriend;
    public final android.widget.TextView tvSelectOver;

    /**
     * Parameters follow field order, which is alphabetical rather than layout order. Four of them
     * are TextView, so a subclass passing two of those in swapped positions would still compile.
     */
    protected ActivitySelectFriendsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView disDialog
        , android.widget.ListView disFriendlistview
        , android.widget.TextView disShowNoFriend
        , io.rong.imkit.mention.SideBar disSidrbar
        , android.support.v7.widget.Toolbar tlSelectFriend
        , android.widget.TextView tvSelFriend
        , android.widget.TextView tvSelectOver
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disDialog = disDialog;
        this.disFriendlistview = disFriendlistview;
        this.disShowNoFriend = disShowNoFriend;
        this.disSidrbar = disSidrbar;
        this.tlSelectFriend = tlSelectFriend;
        this.tvSelFriend = tvSelFriend;
        this.tvSelectOver = tvSelectOver;
    }

    /**
     * attachToRoot true puts the inflated tree under root. false keeps it apart while its root
     * view takes layout parameters from root.
     */
    public static ActivitySelectFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectFriendsBinding)android.databinding.ViewDataBinding.<ActivitySelectFriendsBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_select_friends, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectFriendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectFriendsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent or attachment, leaving the root view without layout
        // parameters.
        return (ActivitySelectFriendsBinding)android.databinding.ViewDataBinding.<ActivitySelectFriendsBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_select_friends, null, false, bindingComponent);
    }
    public static ActivitySelectFriendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectFriendsBinding bind(android.view.View view, Object bindingComponent) {
        // Resolves the binding for a view that is the root of activity_select_friends.
        return (ActivitySelectFriendsBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_select_friends);
    }

}
