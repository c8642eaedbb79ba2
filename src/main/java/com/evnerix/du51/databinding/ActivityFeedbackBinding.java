/*
 * Declares typed handles to five views of the activity_feedback layout and the static factories
 * that turn that layout into a binding. The five views are a title bar, an emoji edit text, a
 * multi-pick result view and two text views. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), and the twins call the
 * ViewDataBinding helpers with R.layout.activity_feedback. The fields are final and set once by
 * the protected constructor, which a subclass calls with views it has already located.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityFeedbackBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusSuggestToolbar;
    public final com.vanniktech.emoji.EmojiEditText emojiEditText;
    public final me.iwf.photopicker.widget.MultiPickResultView rvPics;
    public final android.widget.TextView tvChatKefu;
    public final android.widget.TextView tvSend;

    protected ActivityFeedbackBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusSuggestToolbar
        , com.vanniktech.emoji.EmojiEditText emojiEditText
        , me.iwf.photopicker.widget.MultiPickResultView rvPics
        , android.widget.TextView tvChatKefu
        , android.widget.TextView tvSend
    ) {
        // The superclass is set up first; the local field count tells it how many observable slots
        // to track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cusSuggestToolbar = cusSuggestToolbar;
        this.emojiEditText = emojiEditText;
        this.rvPics = rvPics;
        this.tvChatKefu = tvChatKefu;
        this.tvSend = tvSend;
    }

    public static ActivityFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read from DataBindingUtil at each call, so changing it affects
        // only later calls.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityFeedbackBinding)android.databinding.ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached, for the caller
        // to place.
        return (ActivityFeedbackBinding)android.databinding.ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_feedback, null, false, bindingComponent);
    }
    public static ActivityFeedbackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityFeedbackBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_feedback);
    }

}
