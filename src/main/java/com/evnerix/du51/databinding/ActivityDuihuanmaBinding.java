/*
 * Gives typed access to three views of the activity_duihuanma layout: a title view, a text input
 * and a button. It has no bindable variables, and the view fields are final and set once in the
 * constructor. inflate creates the layout and binds it; bind wraps a view already inflated from
 * it. Each overload without a component passes the default binding component to its deprecated
 * explicit-component twin.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityDuihuanmaBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnDuihuan;
    /**
     * Custom title widget defined in this app's widget package.
     */
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final android.widget.EditText etDuihuanma;

    /**
     * The parameters follow the alphabetical order of the field names (btnDuihuan,
     * cusNewTitleView, etDuihuanma), not the layout order.
     */
    protected ActivityDuihuanmaBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnDuihuan
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.widget.EditText etDuihuanma
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDuihuan = btnDuihuan;
        this.cusNewTitleView = cusNewTitleView;
        this.etDuihuanma = etDuihuanma;
    }

    /**
     * attachToRoot false means root only lends layout parameters; the caller adds the returned
     * view.
     */
    public static ActivityDuihuanmaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the activity_duihuanma layout id is passed to inflateInternal.
     */
    @Deprecated
    public static ActivityDuihuanmaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityDuihuanmaBinding)android.databinding.ViewDataBinding.<ActivityDuihuanmaBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_duihuanma, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so no container layout parameters are applied and nothing is attached.
     */
    public static ActivityDuihuanmaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDuihuanmaBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityDuihuanmaBinding)android.databinding.ViewDataBinding.<ActivityDuihuanmaBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_duihuanma, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_duihuanma layout.
     */
    public static ActivityDuihuanmaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDuihuanmaBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityDuihuanmaBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_duihuanma);
    }

}
