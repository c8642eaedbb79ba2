/*
 * Fills the custom-list binding from an inflated fragment_custom_list tree. mapBindings places the
 * root CoordinatorLayout at index 0 and the three id'd views at 1..3. The constructor hands those
 * three to the superclass, with the empty view first. No variables or observed fields exist, so
 * binding only sets and clears one dirty bit.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentCustomListBindingImpl extends FragmentCustomListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fifdegEmptyView at index 3 is the highest entry, so mapBindings is asked for 4 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.fifdegEmptyView, 3);
    }
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first clears it. After that,
     * invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCustomListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is empty view (3), refresh layout (1), then list (2). This matches the
        // superclass parameters rather than the index order.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[3]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since no variable is declared for this
        // layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock. With nothing to bind, the copy is not used
        // further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
