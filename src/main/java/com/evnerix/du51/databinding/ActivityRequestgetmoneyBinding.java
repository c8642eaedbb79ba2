/*
 * Gives typed access to the activity_requestgetmoney layout. It exposes a CusNewTitleView, two
 * EditText fields (etAccount and tvHot) and two TextViews (tvGetMoneyBtn and tvMoney) as public
 * final fields set once by the constructor. Each static inflate or bind overload resolves a
 * binding component, DataBindingUtil's default unless one is passed. It then delegates to
 * ViewDataBinding with R.layout.activity_requestgetmoney and casts the result to this type.
 */
package com.evnerix.du51.databinding;

public abstract class ActivityRequestgetmoneyBinding extends android.databinding.ViewDataBinding {
    public final com.evnerix.du51.widget.CusNewTitleView cusNewTitleView;
    public final android.widget.EditText etAccount;
    public final android.widget.TextView tvGetMoneyBtn;
    public final android.widget.EditText tvHot;
    public final android.widget.TextView tvMoney;

    /**
     * The views come in the same order as the fields; tvHot is declared as an EditText, not a
     * TextView.
     */
    protected ActivityRequestgetmoneyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnerix.du51.widget.CusNewTitleView cusNewTitleView
        , android.widget.EditText etAccount
        , android.widget.TextView tvGetMoneyBtn
        , android.widget.EditText tvHot
        , android.widget.TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusNewTitleView = cusNewTitleView;
        this.etAccount = etAccount;
        this.tvGetMoneyBtn = tvGetMoneyBtn;
        this.tvHot = tvHot;
        this.tvMoney = tvMoney;
    }

    public static ActivityRequestgetmoneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRequestgetmoneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return (ActivityRequestgetmoneyBinding)android.databinding.ViewDataBinding.<ActivityRequestgetmoneyBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_requestgetmoney, root, attachToRoot, bindingComponent);
    }
    public static ActivityRequestgetmoneyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRequestgetmoneyBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ActivityRequestgetmoneyBinding)android.databinding.ViewDataBinding.<ActivityRequestgetmoneyBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.activity_requestgetmoney, null, false, bindingComponent);
    }
    public static ActivityRequestgetmoneyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRequestgetmoneyBinding bind(android.view.View view, Object bindingComponent) {
        // Binds a view already inflated from activity_requestgetmoney instead of creating a new
        // tree.
        return (ActivityRequestgetmoneyBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.activity_requestgetmoney);
    }

}
