/*
 * Collects the member screen's views (app bar, toolbar, title text and fragment container) out of
 * the inflated tree into the parent binding's fields, and declares no data variables. The static
 * id table feeds mapBindings, and the private constructor casts the resulting array in a fixed
 * slot order, then tags the root and marks the binding dirty. A single long is the only shared
 * state, read and written under this object's lock: invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it without touching any view.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so four
     * ids need 1 + 4 = 5 slots, which is the count passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tl_member, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_member_fragment, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public ActivityMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot registered above. For example, R.id.tl_member was put at
     * slot 2, so bindings[2] is handed over as the Toolbar; a wrong index fails with
     * ClassCastException.
     */
    private ActivityMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has used it; setRootTag then links this binding
        // to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
