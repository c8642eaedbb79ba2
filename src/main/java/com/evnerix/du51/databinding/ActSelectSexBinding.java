/*
 * Gives typed access to the three views with ids in act_select_sex: the next button, the title
 * view and the sex radio group. Each static inflate and bind overload resolves to the
 * act_select_sex layout. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated ones that take it explicitly. The view fields are final and are set once in the
 * constructor.
 */
package com.evnerix.du51.databinding;

public abstract class ActSelectSexBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnSexNext;
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final android.widget.RadioGroup rgSex;

    /**
     * Subclasses pass in the views found in the layout; _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected ActSelectSexBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnSexNext
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.widget.RadioGroup rgSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSexNext = btnSexNext;
        this.cusNewTitleView = cusNewTitleView;
        this.rgSex = rgSex;
    }

    public static ActSelectSexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSelectSexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates act_select_sex and returns the binding for it; the cast holds
        // only because that layout maps to this type.
        return (ActSelectSexBinding)android.databinding.ViewDataBinding.<ActSelectSexBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.act_select_sex, root, attachToRoot, bindingComponent);
    }
    public static ActSelectSexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSelectSexBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActSelectSexBinding)android.databinding.ViewDataBinding.<ActSelectSexBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.act_select_sex, null, false, bindingComponent);
    }
    public static ActSelectSexBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSelectSexBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view that is already inflated, and that view must come from act_select_sex for
        // the cast to succeed.
        return (ActSelectSexBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.act_select_sex);
    }

}
