/*
 * Base binding for the my-task layout that holds its RecyclerView and offers static ways to build
 * one. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_task. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnerix.du51.databinding;

public abstract class FragmentMyTaskBinding extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recycleView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    protected FragmentMyTaskBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public static FragmentMyTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMyTaskBinding)android.databinding.ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_my_task, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyTaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyTaskBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (FragmentMyTaskBinding)android.databinding.ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_my_task, null, false, bindingComponent);
    }
    public static FragmentMyTaskBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyTaskBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view already inflated from fragment_my_task; the cast relies on the view coming
        // from that layout.
        return (FragmentMyTaskBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_my_task);
    }

}
