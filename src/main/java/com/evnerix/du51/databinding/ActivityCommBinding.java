/*
 * Gives typed access to the eight views of the activity_comm layout: a toolbar, a pull-to-refresh
 * container holding a list, an empty-state view, an emoji button, an emoji-capable text input and
 * a send label. The class has no bindable variables, only final view references. Instances come
 * from inflate, which inflates the layout and binds it, or from bind, for an existing view. Each
 * overload without a binding component forwards to its deprecated twin with the default component,
 * and those twins all name the activity_comm layout id.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityCommBinding extends android.databinding.ViewDataBinding {
    /**
     * Text input from the vanniktech emoji library, so it can display emoji in addition to plain
     * text.
     */
    public final com.vanniktech.emoji.EmojiEditText etReply;
    public final com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView;
    /**
     * The FrameLayout field; the concrete binding fills it with the layout's root view.
     */
    public final android.widget.FrameLayout flRoot;
    public final android.widget.ImageView ivEmoji;
    public final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout;
    public final android.support.v7.widget.RecyclerView recycleView;
    public final android.support.v7.widget.Toolbar tlComm;
    public final android.widget.TextView tvSendEnvalue;

    /**
     * The view parameters follow the alphabetical order of the field names, not the order of the
     * views in the layout, so a subclass must pass each view in this position with a matching
     * type.
     */
    protected ActivityCommBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.vanniktech.emoji.EmojiEditText etReply
        , com.evnerix.du51.widget.FifdegEmptyView fifdegEmptyView
        , android.widget.FrameLayout flRoot
        , android.widget.ImageView ivEmoji
        , com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout qMUIPullRefreshLayout
        , android.support.v7.widget.RecyclerView recycleView
        , android.support.v7.widget.Toolbar tlComm
        , android.widget.TextView tvSendEnvalue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReply = etReply;
        this.fifdegEmptyView = fifdegEmptyView;
        this.flRoot = flRoot;
        this.ivEmoji = ivEmoji;
        this.qMUIPullRefreshLayout = qMUIPullRefreshLayout;
        this.recycleView = recycleView;
        this.tlComm = tlComm;
        this.tvSendEnvalue = tvSendEnvalue;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    public static ActivityCommBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but with an explicit binding component; the cast is safe because
     * inflateInternal is given the activity_comm layout id.
     */
    @Deprecated
    public static ActivityCommBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCommBinding)android.databinding.ViewDataBinding.<ActivityCommBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_comm, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent view, so no container layout parameters are applied and nothing is
     * attached.
     */
    public static ActivityCommBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityCommBinding)android.databinding.ViewDataBinding.<ActivityCommBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_comm, null, false, bindingComponent);
    }
    /**
     * The view must come from activity_comm; the default binding component is used.
     */
    public static ActivityCommBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityCommBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_comm);
    }

}
