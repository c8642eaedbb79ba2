/*
 * Finds the five id-bearing views of activity_zan and hands them to the base class. The layout
 * binds no variables or expressions, so a binding pass only clears the dirty flags. The
 * constructor maps the views by id, clears the root's tag and calls invalidateAll, which sets one
 * bit and requests a rebind that executeBindings later consumes.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;

public class ActivityZanBindingImpl extends ActivityZanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array slots the constructor casts; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.tlZanme, 1);
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.fifdegEmptyView, 4);
        sViewsWithIds.put(R.id.tv_zan_title, 5);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityZanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: the root plus the five views that have an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityZanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's parameter order, not in index order: 4, 2, 3,
        // 1, 5.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[4]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared, because no child view carries a binding expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next pass
                // clears it.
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
        // There is no variable to hold, so the value is dropped and true is returned for every id.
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
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
