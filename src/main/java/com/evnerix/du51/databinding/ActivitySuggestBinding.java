/*
 * Declares the typed handle for the suggestion layout: a button, a text field and a toolbar
 * exposed as final fields. Static factories either inflate the layout or attach to a view that is
 * already inflated. Each factory without a component argument forwards to its twin with
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete subclass.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.evnerix.du51.R;

public abstract class ActivitySuggestBinding extends ViewDataBinding {
  @NonNull
      public final Button btnCommit;
  @NonNull
      public final EditText etSuggestContent;
  @NonNull
      public final Toolbar tbSuggestToolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * arrive already cast by the subclass, in the order of these parameters.
   */
  protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCommit, EditText etSuggestContent, Toolbar tbSuggestToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnCommit = btnCommit;
      this.etSuggestContent = etSuggestContent;
      this.tbSuggestToolbar = tbSuggestToolbar;
    }

  @NonNull 
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());}

  @NonNull 
  @Deprecated
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, bindingComponent);
  }

  @NonNull 
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull 
  @Deprecated
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, null, false, bindingComponent);
  }

  @NonNull 
  public static ActivitySuggestBinding bind(@NonNull View view) {
    // Fills in the default binding component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull 
  @Deprecated
  public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_suggest layout.
    return (ActivitySuggestBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_suggest);
  }
}
