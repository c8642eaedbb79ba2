/*
 * Fills the black-list binding from an inflated fragment_black_list tree. mapBindings places the
 * root FrameLayout at index 0 and the three id'd views at 1..3. The constructor passes those three
 * to the superclass, with the empty view first. With no variables or observed fields, binding
 * reduces to setting and then clearing a single dirty bit.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentBlackListBindingImpl extends FragmentBlackListBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first clears it. After that,
     * invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlackListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlackListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is empty view (3), refresh layout (1), then list (2). This matches the
        // superclass parameter order, not the index order.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[3]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after the views are stored.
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
