/*
 * Gives typed access to the activity_login layout: its Toolbar, its page-title TextView and its
 * FrameLayout content area. These are public final fields, set once by the constructor, so callers
 * use them instead of findViewById. Static inflate and bind overloads resolve a binding component,
 * DataBindingUtil's default unless one is passed. They then delegate to ViewDataBinding with
 * R.layout.activity_login and cast the result to this type.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout loginContent;
    public final android.support.v7.widget.Toolbar loginToolbar;
    public final android.widget.TextView tvPageTitle;

    /**
     * Subclasses pass the views already found in the tree, in the same order as the fields; being
     * final, the fields never change for this binding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout loginContent
        , android.support.v7.widget.Toolbar loginToolbar
        , android.widget.TextView tvPageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginContent = loginContent;
        this.loginToolbar = loginToolbar;
        this.tvPageTitle = tvPageTitle;
    }

    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached until the caller attaches
        // it.
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(android.view.View view, Object bindingComponent) {
        // Wraps an existing view instead of inflating one; the view must be the root of an
        // activity_login tree.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_login);
    }

}
