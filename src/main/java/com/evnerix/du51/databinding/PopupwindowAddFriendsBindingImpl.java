/*
 * Maps the popup's views into six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the
 * rows found by id, which the constructor hands to the parent's fields. It has no variables and no
 * observed fields, so its one dirty bit only marks that a pass is pending. executeBindings clears
 * that bit and writes nothing, so hasPendingBindings turns false after the first pass.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class PopupwindowAddFriendsBindingImpl extends PopupwindowAddFriendsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the constructor reads from bindings; e.g.
        // re_add_friends is slot 3.
        sViewsWithIds.put(R.id.re_my_friends, 1);
        sViewsWithIds.put(R.id.re_mygroups, 2);
        sViewsWithIds.put(R.id.re_add_friends, 3);
        sViewsWithIds.put(R.id.re_send_message, 4);
        sViewsWithIds.put(R.id.re_create_group, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public PopupwindowAddFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupwindowAddFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: bindings[3] becomes
        // reAddFriends, bindings[5] reCreateGroup, bindings[1] reMyFriends, bindings[2] reMygroups
        // and bindings[4] reSendMessage.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Nothing is written, so clearing the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
