/*
 * Fills one address row from an AddressModel and an isManager flag, and rebinds only the views
 * whose inputs changed. Each setter stores its value, ORs a dirty bit and requests a rebind. The
 * item is also registered as observed field 0, so its own property events reach onChangeItem and
 * set bits there. executeBindings takes the accumulated bits and uses masks to decide which values
 * to read and which views to update. For example, an isDefault event sets only 0x4, and that pass
 * rewrites the set-default button text and nothing else.
 */
package com.evnerix.du51.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;

/**
 * Binds one address row. The item is observed (local field 0), so when its default flag changes
 * the set-default text follows without the adapter notifying; isManager shows or hides the row of
 * manager buttons.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the edit and delete buttons, slots 6 and 7, which have ids but no expressions, so this
     * class never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_to_edit, 6);
        sViewsWithIds.put(R.id.btn_to_del, 7);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;

    public ItemAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 hold bound views, and 6 and 7 hold the id-only buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved so the item can be observed through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnSetDef.setTag(null);
        this.llAddressItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for rebinding everything, and the masks 0x9, 0xa and 0xd all
                // include it.
                mDirtyFlags = 0x8L;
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
        // 24 is the binding variable id of item, 17 that of isManager
        if (24 == variableId) {
            setItem((com.evnerix.du51.business.userinfo.address.AddressModel) variable);
        }
        else if (17 == variableId) {
            setIsManager((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnerix.du51.business.userinfo.address.AddressModel Item) {
        // This must run before the field is stored. It moves observation from the previous item to
        // this one, so events from the old item stop arriving.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsManager(@Nullable java.lang.Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setItem, and events from any other field
                // are ignored.
                return onChangeItem((com.evnerix.du51.business.userinfo.address.AddressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evnerix.du51.business.userinfo.address.AddressModel Item, int fieldId) {
        // 0 is BR._all, 30 is BR.isDefault
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other property ids means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShipTo = null;
        java.lang.String itemPhone = null;
        java.lang.String itemRegionFullName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemRegionFullNameItemAddress = null;
        boolean itemIsDefault = false;
        java.lang.String itemIsDefaultBtnSetDefText = null;
        java.lang.Boolean isManager = mIsManager;
        boolean androidDatabindingViewDataBindingSafeUnboxIsManager = false;
        int isManagerViewVISIBLEViewGONE = 0;
        com.evnerix.du51.business.userinfo.address.AddressModel item = mItem;

        // 0xd is 0x1, 0x4 and 0x8 together, the three cases in which the button text can differ.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 means a new item or a full rebind. A new item does not set the isDefault bit, so
            // it needs 0x1 to take this path.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null item the four strings stay null when they are passed to the
                    // TextViews.
                    if (item != null) {
                        // read item.shipTo
                        itemShipTo = item.getShipTo();
                        // read item.phone
                        itemPhone = item.getPhone();
                        // read item.regionFullName
                        itemRegionFullName = item.getRegionFullName();
                        // read item.address
                        itemAddress = item.getAddress();
                    }


                    // read (item.regionFullName) + (item.address)
                    itemRegionFullNameItemAddress = (itemRegionFullName) + (itemAddress);
            }

                // isDefault is read on every 0xd pass, so a change to isDefault alone still gets a
                // fresh value here.
                if (item != null) {
                    // read item.isDefault
                    itemIsDefault = item.isIsDefault();
                }
            // The 0x40 and 0x80 bits are set only in the local copy to mark the branch taken, and
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsDefault) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.isDefault ? "默认地址" : "设为默认"
                itemIsDefaultBtnSetDefText = ((itemIsDefault) ? ("默认地址") : ("设为默认"));
        }
        // 0xa means isManager changed or a full rebind is running.
        if ((dirtyFlags & 0xaL) != 0) {



                // read android.databinding.ViewDataBinding.safeUnbox(isManager)
                androidDatabindingViewDataBindingSafeUnboxIsManager = android.databinding.ViewDataBinding.safeUnbox(isManager);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsManager) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isManager ? View.VISIBLE : View.GONE
                isManagerViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetDef, itemIsDefaultBtnSetDefText);
        }
        // The three text views share the 0x9 bit, so an isDefault-only change leaves them as they
        // are.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShipTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRegionFullNameItemAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(isManagerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isManager
        flag 2 (0x4L): item.isDefault
        flag 3 (0x8L): null
        flag 4 (0x10L): isManager ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isManager ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.isDefault ? "默认地址" : "设为默认"
        flag 7 (0x80L): item.isDefault ? "默认地址" : "设为默认"
    flag mapping end*/
}
