/*
 * Concrete binding for activity_circledetail_layout. It maps the inflated tree into a seven-slot
 * array, casts each slot to its view type and stores it through the parent's constructor. The
 * constructor then tags the root and calls invalidateAll, which sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the object's lock. No variables or
 * observed fields exist, so that pass updates no view. hasPendingBindings reports true only
 * between an invalidation and the next executeBindings.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.widget.CusNewTitleView;
import com.evnerix.du51.widget.FifdegEmptyView;

public class ActivityCircledetailLayoutBindingImpl extends ActivityCircledetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets the slot shown, from cusNewTitleView at 1 to iv_fatie at 6. Slot 0
        // is the root LinearLayout, and no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cusNewTitleView, 1);
        sViewsWithIds.put(R.id.tl_social, 2);
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.fifdegEmptyView, 5);
        sViewsWithIds.put(R.id.iv_fatie, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCircledetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus six ids. An id missing from the tree leaves its slot null,
        // and that null reaches the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCircledetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table. For example, tlSocial is the last parameter but reads
        // slot 2, because R.id.tl_social maps to 2.
        super(bindingComponent, root, 0
            , (CusNewTitleView) bindings[1]
            , (FifdegEmptyView) bindings[5]
            , (ImageView) bindings[6]
            , (QMUIPullRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has nothing else to track.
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
        // The copy-and-zero step shares a lock with invalidateAll, so a flag set during this call
        // is either included or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
