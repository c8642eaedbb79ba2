/*
 * Exposes the friends-list screen's views as public final fields, set once through the constructor
 * a concrete subclass calls: the search field and button, the pull-to-refresh container, the list,
 * the empty-state view and the toolbar. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_friends and casts the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones that take it explicitly. No bindable variables are declared, so callers only
 * read views from the fields.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityMyFriendsBinding extends android.databinding.ViewDataBinding {
    public final android.widget.EditText etSearchEdit;
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    public final android.widget.ImageView ivSearchBtn;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView rvMyFriends;
    public final android.support.v7.widget.Toolbar tlMyFriend;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
     * 0 because this layout observes none.
     */
    protected ActivityMyFriendsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etSearchEdit
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , android.widget.ImageView ivSearchBtn
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView rvMyFriends
        , android.support.v7.widget.Toolbar tlMyFriend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchEdit = etSearchEdit;
        this.fifdegEmptyView = fifdegEmptyView;
        this.ivSearchBtn = ivSearchBtn;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.rvMyFriends = rvMyFriends;
        this.tlMyFriend = tlMyFriend;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root; root is only a parent here and
     * may be null, as the two-argument form below passes.
     */
    public static ActivityMyFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMyFriendsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_my_friends, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyFriendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyFriendsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the inflated tree is returned detached and the caller
        // attaches it.
        return (ActivityMyFriendsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evnerix.du51.R.layout.activity_my_friends, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_my_friends instead of inflating a new one; the
     * cast assumes the view came from that layout.
     */
    public static ActivityMyFriendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyFriendsBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityMyFriendsBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_my_friends);
    }
}
