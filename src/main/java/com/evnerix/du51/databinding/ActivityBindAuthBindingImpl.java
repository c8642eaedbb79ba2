/*
 * Concrete binding for activity_bind_auth, with no variables or expressions. The constructor
 * collects the root and four id-mapped views into a five-slot array and passes them to the parent
 * in the parent's parameter order. It then tags the root and requests one rebind. executeBindings
 * only resets the dirty flag.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;

public class ActivityBindAuthBindingImpl extends ActivityBindAuthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlBindAuth, 1);
        // ivBindQQ takes slot 2, ivBindWX slot 3 and ivBindWB slot 4, so ivBindWB, the parent's
        // second argument, is read from bindings[4].
        sViewsWithIds.put(R.id.ivBindQQ, 2);
        sViewsWithIds.put(R.id.ivBindWX, 3);
        sViewsWithIds.put(R.id.ivBindWB, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Slot 0 holds the root, cast to LinearLayout to match the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag dirty, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings, and false after it.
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
            // With nothing to bind, this reset is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
