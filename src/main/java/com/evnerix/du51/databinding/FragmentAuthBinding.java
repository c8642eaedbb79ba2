/*
 * Holds the views of the fragment_auth layout as public final fields: two text inputs, three image
 * views, three relative layouts and two text views. Static factories inflate that layout or bind
 * to an existing view of it. Each factory reaches the data binding library with
 * R.layout.fragment_auth. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and those taking an explicit component are deprecated.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnerix.du51.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
    @NonNull
    public final EditText etID;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView ivID1;
    @NonNull
    public final ImageView ivID2;
    @NonNull
    public final ImageView ivID3;
    @NonNull
    public final RelativeLayout rlID1;
    @NonNull
    public final RelativeLayout rlID2;
    @NonNull
    public final RelativeLayout rlID3;
    @NonNull
    public final TextView tvAuthState;
    @NonNull
    public final TextView tvSubmitBtn;

    /**
     * The subclass must pass the found views in this fixed order. The three ImageView arguments
     * share a type, as do the three RelativeLayout arguments, so swapping two of them still
     * compiles and binds the wrong view.
     */
    protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etID
        , android.widget.EditText etUsername
        , android.widget.ImageView ivID1
        , android.widget.ImageView ivID2
        , android.widget.ImageView ivID3
        , android.widget.RelativeLayout rlID1
        , android.widget.RelativeLayout rlID2
        , android.widget.RelativeLayout rlID3
        , android.widget.TextView tvAuthState
        , android.widget.TextView tvSubmitBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etID = etID;
        this.etUsername = etUsername;
        this.ivID1 = ivID1;
        this.ivID2 = ivID2;
        this.ivID3 = ivID3;
        this.rlID1 = rlID1;
        this.rlID2 = rlID2;
        this.rlID3 = rlID3;
        this.tvAuthState = tvAuthState;
        this.tvSubmitBtn = tvSubmitBtn;
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or whether root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAuthBinding bind(@NonNull View view) {
        // Reuses a view that came from fragment_auth instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAuthBinding)bind(bindingComponent, view, R.layout.fragment_auth);
    }
}
