/*
 * Declares the typed handle for the unbind screen. It holds two buttons, a code input, a toolbar
 * and a number label as final fields, plus a bindable presenter that the subclass wires to click
 * handling. Setting the presenter is abstract so the subclass can mark its binding dirty, while
 * the getter only returns the stored reference. The static inflate and bind factories forward to
 * ViewDataBinding with the activity_un_bind layout id, substituting DataBindingUtil's default
 * component when none is given.
 */
package com.evnerix.du51.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evnerix.du51.R;

public abstract class ActivityUnBindBinding extends ViewDataBinding {
  @NonNull
      public final Button btnUnBindCommit;
  @NonNull
      public final Button btnUnBindGetCode;
  @NonNull
      public final TextInputEditText tivUnBindCode;
  @NonNull
      public final Toolbar tlUnBind;
  @NonNull
      public final TextView tvUnBindNum;
  @Bindable
      protected com.evnerix.du51.business.userinfo.bind.BindContract.Presenter mMPresenter;

  protected ActivityUnBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnUnBindCommit, Button btnUnBindGetCode, TextInputEditText tivUnBindCode,
        Toolbar tlUnBind, TextView tvUnBindNum) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnUnBindCommit = btnUnBindCommit;
      this.btnUnBindGetCode = btnUnBindGetCode;
      this.tivUnBindCode = tivUnBindCode;
      this.tlUnBind = tlUnBind;
      this.tvUnBindNum = tvUnBindNum;
    }
    /**
     * ActivityUnBindBindingImpl stores the presenter, sets a dirty bit and requests a rebind,
     * which re-points both buttons' click listeners at it.
     */
    public abstract void setMPresenter(@Nullable com.evnerix.du51.business.userinfo.bind.BindContract.Presenter mPresenter);
    @Nullable
    public com.evnerix.du51.business.userinfo.bind.BindContract.Presenter getMPresenter() {
      // Returns null before any presenter is set.
      return mMPresenter;
}

  @NonNull 
  public static ActivityUnBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());}

  @NonNull 
  @Deprecated
  public static ActivityUnBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the layout id so ViewDataBinding can create the matching subclass. attachToRoot
    // decides whether root receives the inflated view.
    return ViewDataBinding.<ActivityUnBindBinding>inflateInternal(inflater, R.layout.activity_un_bind, root, attachToRoot, bindingComponent);
  }

  @NonNull 
  public static ActivityUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull 
  @Deprecated
  public static ActivityUnBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityUnBindBinding>inflateInternal(inflater, R.layout.activity_un_bind, null, false, bindingComponent);
  }

  @NonNull 
  public static ActivityUnBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull 
  @Deprecated
  public static ActivityUnBindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_un_bind layout.
    return (ActivityUnBindBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_un_bind);
  }
}
