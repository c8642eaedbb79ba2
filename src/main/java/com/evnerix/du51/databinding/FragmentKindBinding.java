/*
 * Exposes the two TextViews, the TabLayout and the ViewPager of the fragment_kind layout as public
 * final fields, set once in the constructor. The static inflate and bind methods load
 * fragment_kind or attach to a view built from it. Each short overload passes DataBindingUtil's
 * default component to a deprecated twin that does the work. No variables are declared, so the
 * class has no setters.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the find-friends tab host: tab strip, search and filter entries, and the pager.
 */
public abstract class FragmentKindBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView more;
    public final android.widget.TextView search;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The views arrive already cast; this constructor only stores them and passes the field count
     * up.
     */
    protected FragmentKindBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView more
        , android.widget.TextView search
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        // The fields are assigned after super returns and stay null while the base constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only supplies layout
     * parameters.
     */
    public static FragmentKindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_kind and casts the binding that the library builds for it.
        return (FragmentKindBinding)android.databinding.ViewDataBinding.<FragmentKindBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind, root, attachToRoot, bindingComponent);
    }
    public static FragmentKindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached root.
        return (FragmentKindBinding)android.databinding.ViewDataBinding.<FragmentKindBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_kind, null, false, bindingComponent);
    }
    public static FragmentKindBinding bind(android.view.View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKindBinding bind(android.view.View view, Object bindingComponent) {
        // The view must be a fragment_kind root, since the layout id decides which binding class
        // is built.
        return (FragmentKindBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_kind);
    }

}
