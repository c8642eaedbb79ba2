/*
 * Concrete binding for activity_choice_lable. It maps the inflated views into a six-slot array and
 * passes them to the parent's fields. After mapping, the constructor tags the root and calls
 * invalidateAll, which sets the dirty flag to 1 and asks for a rebind. A later executeBindings
 * clears the flag under the same lock. With no variables or observed fields, rebinding only resets
 * that state and changes no view.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;

public class ActivityChoiceLableBindingImpl extends ActivityChoiceLableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this table: the toolbar gets 1, tv_save gets 2, and so on up to
        // 5. Slot 0 belongs to the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_bar, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
        sViewsWithIds.put(R.id.ll_choiced_layout, 4);
        sViewsWithIds.put(R.id.qmui_checked_container, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChoiceLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 equals the root plus five ids. A slot whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. llChoicedLayout reads slot 4 and llContainer
        // reads slot 3, so changing the table means updating these casts too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (QMUIFloatLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call sets a single bit, 0x1, which is enough to make hasPendingBindings true
                // until the next executeBindings.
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
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned.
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
        // The swap happens under the lock shared with invalidateAll and hasPendingBindings, so no
        // flag set by another thread is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
