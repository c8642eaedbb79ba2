/*
 * Exposes five views of the activity_choice_lable layout as final fields and provides the static
 * factories that create the concrete binding. Both inflate paths and both bind paths delegate to
 * ViewDataBinding with R.layout.activity_choice_lable and cast the result to this type. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), while the deprecated ones
 * accept a component from the caller. The views are looked up once, when the subclass is
 * constructed, so callers use the fields instead of searching by id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;

public abstract class ActivityChoiceLableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llChoicedLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final QMUIFloatLayout qmuiCheckedContainer;
    @NonNull
    public final Toolbar tlBar;
    @NonNull
    public final TextView tvSave;
    /**
     * The two LinearLayout arguments are easy to swap by mistake. Subclasses must pass
     * llChoicedLayout before llContainer to match the fields.
     */
    protected ActivityChoiceLableBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout llChoicedLayout, LinearLayout llContainer, QMUIFloatLayout qmuiCheckedContainer, Toolbar tlBar, TextView tvSave
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llChoicedLayout = llChoicedLayout;
        this.llContainer = llContainer;
        this.qmuiCheckedContainer = qmuiCheckedContainer;
        this.tlBar = tlBar;
        this.tvSave = tvSave;
    }
    /**
     * When attachToRoot is true, the inflated tree becomes a child of root right away. When it is
     * false, root is used only for layout params, following LayoutInflater rules.
     */
    @NonNull
    public static ActivityChoiceLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChoiceLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChoiceLableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choice_lable, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is used, so the returned getRoot() is detached until the caller inserts it
     * somewhere.
     */
    @NonNull
    public static ActivityChoiceLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChoiceLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChoiceLableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choice_lable, null, false, bindingComponent);
    }
    /**
     * Builds the binding over an existing view tree instead of inflating. The tree should come
     * from activity_choice_lable so the expected views are present.
     */
    @NonNull
    public static ActivityChoiceLableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChoiceLableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChoiceLableBinding)bind(bindingComponent, view, R.layout.activity_choice_lable);
    }
}
