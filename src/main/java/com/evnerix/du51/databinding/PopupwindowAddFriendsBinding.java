/*
 * Abstract binding for the popupwindow_add_friends layout that exposes its five RelativeLayout
 * rows as final public fields, so the owner can set a listener on each row directly. It declares
 * no variables, so nothing is bound into the views. The static factories inflate the layout, under
 * a parent or detached, or wrap a view already inflated from it. Those without a component use
 * DataBindingUtil's default one.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the add menu popup: one row per entry, each clicked through MorePopWindow.
 */
public abstract class PopupwindowAddFriendsBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so they refer to the same row views for
     * the life of the binding.
     */
    public final android.widget.RelativeLayout reAddFriends;
    public final android.widget.RelativeLayout reCreateGroup;
    public final android.widget.RelativeLayout reMyFriends;
    public final android.widget.RelativeLayout reMygroups;
    public final android.widget.RelativeLayout reSendMessage;

    /**
     * Takes the rows in the fields' alphabetical order, and the subclass picks each one from its
     * mapped slots.
     */
    protected PopupwindowAddFriendsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout reAddFriends
        , android.widget.RelativeLayout reCreateGroup
        , android.widget.RelativeLayout reMyFriends
        , android.widget.RelativeLayout reMygroups
        , android.widget.RelativeLayout reSendMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reAddFriends = reAddFriends;
        this.reCreateGroup = reCreateGroup;
        this.reMyFriends = reMyFriends;
        this.reMygroups = reMygroups;
        this.reSendMessage = reSendMessage;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only lends layout
     * parameters.
     */
    public static PopupwindowAddFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowAddFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PopupwindowAddFriendsBinding)android.databinding.ViewDataBinding.<PopupwindowAddFriendsBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.popupwindow_add_friends, root, attachToRoot, bindingComponent);
    }
    /**
     * Detached inflation with no parent; the caller places the view, e.g. as a popup's content.
     */
    public static PopupwindowAddFriendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowAddFriendsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (PopupwindowAddFriendsBinding)android.databinding.ViewDataBinding.<PopupwindowAddFriendsBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.popupwindow_add_friends, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view, which must come from this layout for the five rows to be found.
     */
    public static PopupwindowAddFriendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowAddFriendsBinding bind(android.view.View view, Object bindingComponent) {
        return (PopupwindowAddFriendsBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.popupwindow_add_friends);
    }

}
