/*
 * Abstract binding for the test layout. It holds no views and no variables, so all it adds to
 * ViewDataBinding are factories that inflate the layout, under a parent or detached, or wrap a
 * view already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component.
 */
package com.evnerix.du51.databinding;

/**
 * Binding for the test layout: no views with ids and no variables.
 */
public abstract class TestBinding extends android.databinding.ViewDataBinding {

    /**
     * Only the subclass calls this, with a local field count of 0, as nothing is observed.
     */
    protected TestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true, the new view is added to root; otherwise root only lends layout
     * parameters.
     */
    public static TestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TestBinding)android.databinding.ViewDataBinding.<TestBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.test, root, attachToRoot, bindingComponent);
    }
    /**
     * Detached inflation: no parent and no attaching.
     */
    public static TestBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (TestBinding)android.databinding.ViewDataBinding.<TestBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.test, null, false, bindingComponent);
    }
    /**
     * The given view must be the root of an inflated test layout.
     */
    public static TestBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestBinding bind(android.view.View view, Object bindingComponent) {
        return (TestBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.test);
    }

}
