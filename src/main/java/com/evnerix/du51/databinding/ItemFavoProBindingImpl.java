/*
 * Fills one favourite-product row from a FavProModel. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads four properties and writes them to the check box,
 * the image and two TextViews. The item is not observed, so a change inside it reaches the row
 * only after setItem is called again or after invalidateAll.
 */
package com.evnerix.du51.databinding;

import android.view.View;

/**
 * Binds one favourite product row: picture, name, price and the favourite check box all come from
 * the item.
 */
public class ItemFavoProBindingImpl extends ItemFavoProBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view with an id also has an expression, so no id lookup is needed.
        sViewsWithIds = null;
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemFavoProBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout, the image, two texts and the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoProBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means the item's own property changes never trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cbProColection.setTag(null);
        this.llFavItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every view to refresh on the first or a forced pass, even before any
                // item is set.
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
            setItem((com.evnerix.du51.business.colect.FavProModel) variable);
        }
        else {
            // Any id other than the item's returns false and leaves the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.evnerix.du51.business.colect.FavProModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a setItem that runs during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemProductName = null;
        java.lang.String itemSalePrice = null;
        boolean itemFav = false;
        com.evnerix.du51.business.colect.FavProModel item = mItem;

        // 0x3 covers both a new item and a full rebind, and all four views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the box is unchecked and the image and texts get null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.salePrice
                    itemSalePrice = item.getSalePrice();
                    // read item.fav
                    itemFav = item.isFav();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProColection, itemFav);
            // The image goes through the app's own loadImage helper instead of a framework
            // adapter.
            com.evnerix.du51.utils.BindImgUtils.loadImage(this.mboundView1, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProductName);
            // salePrice is a String, so it is shown exactly as the model holds it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSalePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
