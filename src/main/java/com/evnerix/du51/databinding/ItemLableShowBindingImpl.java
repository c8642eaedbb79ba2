/*
 * Binds the tag bean to the layout's single view, the root TextView, whose text becomes the tag's
 * name. Two dirty bits decide when to rebind: 0x1 after setItem and 0x2 after invalidateAll, which
 * the constructor calls so the first pass always runs. setItem and setVariable set a bit and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock, and writes the
 * text when either bit is set.
 */
package com.evnerix.du51.databinding;

import android.view.View;

/**
 * Binds one label chip: the root text view shows the tag's name.
 */
public class ItemLableShowBindingImpl extends ItemLableShowBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.TextView mboundView0;

    public ItemLableShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only, for the root, since there are no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLableShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x2, so the first pass writes the text even
        // while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 24 is the binding variable id of item
        if (24 == variableId) {
            setItem((com.evnerix.du51.business.userinfo.msg.UserInfoModel.UserTagsBean) variable);
        }
        else {
            // Any other id does not belong to this binding, and returning false tells the caller
            // so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.evnerix.du51.business.userinfo.msg.UserInfoModel.UserTagsBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding under the item's id 24.
        notifyPropertyChanged(24);
        // Schedules executeBindings rather than running it now, so several setItem calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change reaches this
        // method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a setItem that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.evnerix.du51.business.userinfo.msg.UserInfoModel.UserTagsBean item = mItem;

        // 0x3 covers both bits: after setItem, 0x1 & 0x3 = 1, and after invalidateAll, 0x2 & 0x3 =
        // 2, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, so the view is given null text rather than
                // keeping a stale name.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
