/*
 * Binds the nearby layout's views and tracks whether a rebind is pending. The public constructor
 * finds four slots: the root FrameLayout by its tag, and the refresh container, the list and the
 * empty view by id. It passes the last three to the parent in the parent's order, then schedules a
 * first bind. No variables or observed fields exist, so the flag set by invalidateAll and cleared
 * by executeBindings is the only state.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class FragmentKindCommBindingImpl extends FragmentKindCommBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor.
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_nearby_friends, 2);
        sViewsWithIds.put(R.id.fifdegEmptyView, 3);
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentKindCommBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots. Index 0 is the root, and 1 to 3 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKindCommBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is empty view (slot 3), refresh layout (slot 1), list (slot 2), matching the
        // parent's parameters rather than slot order.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[3]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
            // Synchronized on the same lock as the writers in invalidateAll and executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a later invalidateAll sets the flag again and triggers
            // a new pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
