/*
 * Fills ActivitySuggestBinding's three views from a four-slot array that mapBindings builds from
 * the root. The CoordinatorLayout at slot 0 is kept as a private field. No variables or
 * observables are bound, so the dirty flag only tracks whether the initial pass has run.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;

public class ActivitySuggestBindingImpl extends ActivitySuggestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the toolbar, text field and button. Slot 0, the root, is not listed
        // and is found by its tag.
        sViewsWithIds.put(R.id.tb_suggest_toolbar, 1);
        sViewsWithIds.put(R.id.et_suggest_content, 2);
        sViewsWithIds.put(R.id.btn_commit, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivitySuggestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 through 3; the count must grow if a view with a higher index
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Slot 0 is kept here because the parent class has no field for the root layout. Its tag
        // is cleared after mapping, as with the other tagged views.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the sole dirty bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings returns false afterwards. No views
        // depend on variables, so no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
