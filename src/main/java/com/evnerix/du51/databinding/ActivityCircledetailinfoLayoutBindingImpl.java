/*
 * Concrete binding for activity_circledetailinfo_layout, whose root is a NestedScrollView. The
 * constructor maps the tree into nine slots, casts them into the parent's fields, tags the root
 * and calls invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the bits under the same lock. The layout has no variables or observed
 * fields, so that pass leaves every view unchanged. hasPendingBindings stays true from an
 * invalidation until the flags are cleared.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnerix.du51.R;
import com.evnerix.du51.widget.CusNewTitleView;
import com.vanniktech.emoji.EmojiTextView;

public class ActivityCircledetailinfoLayoutBindingImpl extends ActivityCircledetailinfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 8 follow this table, from cusNewTitleView to iv_more. Slot 0 is kept for
        // the root, and no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cusNewTitleView, 1);
        sViewsWithIds.put(R.id.tv_broadcast, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_intro, 5);
        sViewsWithIds.put(R.id.tv_attention_people, 6);
        sViewsWithIds.put(R.id.recycle_view_fabulous, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityCircledetailinfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root plus eight ids. A missing id leaves its slot null, and the cast
        // below passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCircledetailinfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, ivMore is third but reads slot 8,
        // and tvName is last but reads slot 4, both as set in the table.
        super(bindingComponent, root, 0
            , (CusNewTitleView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (EmojiTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track, so hasPendingBindings
                // turns true here.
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
        // This layout declares no variables, so no id is recognised, nothing is kept, and true is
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
        synchronized(this) {
            // Zeroing inside the lock keeps this step atomic with invalidateAll, so concurrent
            // invalidations are either seen or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
