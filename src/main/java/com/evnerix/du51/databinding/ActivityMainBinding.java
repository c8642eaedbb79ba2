/*
 * Gives typed access to the activity_main layout: a FrameLayout container, four tab TextViews and
 * an ImageView. These are public final fields, filled once by the constructor. The static inflate
 * and bind overloads choose a binding component, DataBindingUtil's default when none is given.
 * They then delegate to ViewDataBinding with R.layout.activity_main and cast the returned binding
 * to this type. Callers reach the views through these fields rather than searching the tree.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout flMainContainer;
    public final android.widget.ImageView ivDotMe;
    public final android.widget.TextView tvTabFind;
    public final android.widget.TextView tvTabHome;
    public final android.widget.TextView tvTabMe;
    public final android.widget.TextView tvTabMsg;

    /**
     * The views arrive in the same order as the fields, and subclasses must pass them in that
     * order.
     */
    protected ActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flMainContainer
        , android.widget.ImageView ivDotMe
        , android.widget.TextView tvTabFind
        , android.widget.TextView tvTabHome
        , android.widget.TextView tvTabMe
        , android.widget.TextView tvTabMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMainContainer = flMainContainer;
        this.ivDotMe = ivDotMe;
        this.tvTabFind = tvTabFind;
        this.tvTabHome = tvTabHome;
        this.tvTabMe = tvTabMe;
        this.tvTabMsg = tvTabMsg;
    }

    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout params.
        return (ActivityMainBinding)android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the result stays detached until the caller adds it.
        return (ActivityMainBinding)android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view already inflated from activity_main instead of creating a new tree.
        return (ActivityMainBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_main);
    }

}
