/*
 * Fills the friends-list binding from an inflated tree: a static id table tells mapBindings which
 * slot each view goes to, and the private constructor casts those slots into the parent's fields.
 * No variables or observable fields exist, so setVariable and onFieldChange do no work. Pending
 * state is one long under this object's lock, set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class ActivityMyFriendsBindingImpl extends ActivityMyFriendsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids in slots 1 to 6 plus the root in slot 0 give the count 7 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlMyFriend, 1);
        sViewsWithIds.put(R.id.etSearchEdit, 2);
        sViewsWithIds.put(R.id.ivSearchBtn, 3);
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 4);
        sViewsWithIds.put(R.id.rvMyFriends, 5);
        sViewsWithIds.put(R.id.fifdegEmptyView, 6);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public ActivityMyFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, not slot order. etSearchEdit (slot 2) comes first
     * and the toolbar (slot 1) comes last, so reordering either list breaks the casts.
     */
    private ActivityMyFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties this binding to root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
