/*
 * Binds the become-member fragment's views from an inflated tree. The constructor has mapBindings
 * place the root NestedScrollView at index 0 and the nine id'd views at the indices in
 * sViewsWithIds, then passes those nine to the superclass. No variables or observable fields are
 * bound, so setVariable returns true for any id and onFieldChange ignores every change.
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentBecomeMemberBindingImpl extends FragmentBecomeMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is taken by the root, so
     * these ids use 1..9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_img, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_huiyuan_state, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.ll_zhifubao, 5);
        sViewsWithIds.put(R.id.iv_zhifubao, 6);
        sViewsWithIds.put(R.id.ll_weixin, 7);
        sViewsWithIds.put(R.id.iv_weixin, 8);
        sViewsWithIds.put(R.id.recycle_view_vip_menu, 9);
    }
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true before the first
     * executeBindings. Afterwards 0x1 is the only bit this class sets.
     */
    private long mDirtyFlags = -1L;

    public FragmentBecomeMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 must stay one above the highest index in sViewsWithIds (9), or the array
        // has no slot for recycle_view_vip_menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBecomeMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in sViewsWithIds. The 0 is the number
        // of observable local fields, and none are tracked here.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.TCMCustomImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.vanniktech.emoji.EmojiTextView) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules a rebind, so executeBindings runs at least
        // once after construction.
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
        // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from
        // being lost. The copy is not used further, because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
