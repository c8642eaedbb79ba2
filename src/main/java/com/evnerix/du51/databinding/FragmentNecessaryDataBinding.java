/*
 * Base binding for the necessary-data layout: it holds the layout's views as final fields, plus a
 * bindable EditMsgPresenter. Instances come from the inflate or bind overloads, which load
 * R.layout.fragment_necessary_data; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The presenter is read through getMPresenter and written
 * through the abstract setMPresenter, which the subclass implements to store it and schedule a
 * rebind.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;

import com.evnerix.du51.business.userinfo.data.necessary.NecessaryContract;

public abstract class FragmentNecessaryDataBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnNext;
    public final android.widget.Button btnSkip;
    public final android.widget.EditText etUserNick;
    public final android.widget.ImageView ivGetPic;
    public final android.widget.TextView ivHeaderPath;
    public final android.widget.TextView tvChoiceAddress;
    public final android.widget.TextView tvChoiceBirth;
    public final android.widget.TextView tvChoiceLable;
    @Bindable
    protected NecessaryContract.EditMsgPresenter mMPresenter;

    /**
     * The views arrive already found and cast by the subclass, and the fields are final, so they
     * cannot be swapped after construction.
     */
    protected FragmentNecessaryDataBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.Button btnSkip
        , android.widget.EditText etUserNick
        , android.widget.ImageView ivGetPic
        , android.widget.TextView ivHeaderPath
        , android.widget.TextView tvChoiceAddress
        , android.widget.TextView tvChoiceBirth
        , android.widget.TextView tvChoiceLable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.etUserNick = etUserNick;
        this.ivGetPic = ivGetPic;
        this.ivHeaderPath = ivHeaderPath;
        this.tvChoiceAddress = tvChoiceAddress;
        this.tvChoiceBirth = tvChoiceBirth;
        this.tvChoiceLable = tvChoiceLable;
    }
    /**
     * Returns whatever was last stored, which may be null.
     */
    public com.evnerix.du51.business.userinfo.data.necessary.NecessaryContract.EditMsgPresenter getMPresenter() {
        return mMPresenter;
    }

    public static FragmentNecessaryDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNecessaryDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentNecessaryDataBinding)android.databinding.ViewDataBinding.<FragmentNecessaryDataBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_necessary_data, root, attachToRoot, bindingComponent);
    }
    public static FragmentNecessaryDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNecessaryDataBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return (FragmentNecessaryDataBinding)android.databinding.ViewDataBinding.<FragmentNecessaryDataBinding>inflateInternal(inflater, com.evnerix.du51.R.layout.fragment_necessary_data, null, false, bindingComponent);
    }
    public static FragmentNecessaryDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNecessaryDataBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentNecessaryDataBinding)bind(bindingComponent, view, com.evnerix.du51.R.layout.fragment_necessary_data);
    }
    /**
     * Abstract, so the presenter is set only through a subclass, which decides how a change
     * reaches the views.
     */
    public abstract void setMPresenter(com.evnerix.du51.business.userinfo.data.necessary.NecessaryContract.EditMsgPresenter MPresenter);

}
