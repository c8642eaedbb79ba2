/*
 * Exposes the tab strip and the pager of fragment_history as public final fields, and offers the
 * same inflate and bind entry points as the other bindings. The concrete class fills both fields
 * once, in the constructor, from the array the library builds. Nothing here links the TabLayout to
 * the ViewPager, so whoever holds the binding has to pair them.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the history layout: the tab strip and the pager holding the two record lists.
 */
public abstract class FragmentHistoryBinding extends android.databinding.ViewDataBinding {
    /**
     * Final, so it is assigned only in the constructor and the same view stays in place for the
     * life of the binding.
     */
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The views arrive already cast by the concrete class; this constructor only stores them.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only lends layout
     * parameters.
     */
    public static FragmentHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_history and casts the binding the library builds for it.
        return (FragmentHistoryBinding)android.databinding.ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }
    public static FragmentHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent gives a detached root, which the caller can add later.
        return (FragmentHistoryBinding)android.databinding.ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_history, null, false, bindingComponent);
    }
    public static FragmentHistoryBinding bind(android.view.View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryBinding bind(android.view.View view, Object bindingComponent) {
        // view must be the root of a fragment_history tree, since the layout id decides which
        // binding class is built.
        return (FragmentHistoryBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_history);
    }

}
