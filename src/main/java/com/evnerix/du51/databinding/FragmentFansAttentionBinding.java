/*
 * Inflates the fragment_fans_attention layout, or attaches to a view already built from it, and
 * returns it as this binding type. Each short overload fetches DataBindingUtil's default component
 * and forwards to its deprecated twin, and that twin calls into ViewDataBinding with the layout
 * resource. No views or variables are exposed, so every caller gets the same bare binding.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the fragment_fans_attention layout: no views with ids and no variables.
 */
public abstract class FragmentFansAttentionBinding extends android.databinding.ViewDataBinding {

    /**
     * Only passes its arguments upward; with nothing to expose, this type adds no fields of its
     * own.
     */
    protected FragmentFansAttentionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentFansAttentionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFansAttentionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the resource and builds its binding through DataBindingUtil,
        // which is what makes this cast hold.
        return (FragmentFansAttentionBinding)android.databinding.ViewDataBinding.<FragmentFansAttentionBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_fans_attention, root, attachToRoot, bindingComponent);
    }
    public static FragmentFansAttentionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFansAttentionBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached root with no parent layout parameters.
        return (FragmentFansAttentionBinding)android.databinding.ViewDataBinding.<FragmentFansAttentionBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_fans_attention, null, false, bindingComponent);
    }
    public static FragmentFansAttentionBinding bind(android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFansAttentionBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view, so view must
        // be the root of a fragment_fans_attention tree.
        return (FragmentFansAttentionBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_fans_attention);
    }

}
