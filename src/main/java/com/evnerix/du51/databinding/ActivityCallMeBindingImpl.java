/*
 * Concrete binding for activity_call_me. It finds the views in an inflated tree, hands them to the
 * parent's fields and keeps dirty-flag state for the rebind cycle. The constructor runs
 * mapBindings with the static id table, tags the root, then calls invalidateAll, which sets flag 1
 * and requests a rebind. executeBindings later reads and clears the flags under the same lock. The
 * layout has no variables and no observed fields, so a rebind touches no view.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.FifdegEmptyView;

public class ActivityCallMeBindingImpl extends ActivityCallMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id table gives each id-bearing view a slot in the
        // bindings array, and slot 0 is left for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlCallme, 1);
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.fifdegEmptyView, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityCallMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids. If an id is missing from the tree, its
        // slot stays null, and that null passes through the casts below unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCallMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // fifdegEmptyView comes first but reads slot 4, because the table maps
        // R.id.fifdegEmptyView to 4.
        super(bindingComponent, root, 0
            , (FifdegEmptyView) bindings[4]
            , (QMUIPullRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then records this binding on
        // the root view.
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
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means an invalidateAll that races with this call
        // either lands before the copy or leaves a non-zero flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
