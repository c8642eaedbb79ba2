/*
 * Concrete binding for activity_comm. The constructor maps the layout's views into an array,
 * passes seven of them plus the root to the parent, then marks the binding dirty and requests a
 * rebind. Because the root FrameLayout is itself a parent field (flRoot), no separate root view
 * field is kept. Pending work lives in the single-bit mDirtyFlags under this object's lock;
 * executeBindings takes and clears it.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class ActivityCommBindingImpl extends ActivityCommBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot in the bindings array; for example et_reply maps to 6, so
     * bindings[6] is cast to EmojiEditText and becomes etReply.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_comm, 1);
        sViewsWithIds.put(R.id.qMUIPullRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.fifdegEmptyView, 4);
        sViewsWithIds.put(R.id.iv_emoji, 5);
        sViewsWithIds.put(R.id.et_reply, 6);
        sViewsWithIds.put(R.id.tv_send_envalue, 7);
    }

    public ActivityCommBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vanniktech.emoji.EmojiEditText) bindings[6]
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // flRoot is bindings[0], the root view, so its plain tag is cleared here before setRootTag
        // stores this binding on it.
        this.flRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit named in the flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until executeBindings zeroes the flags.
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
        // The constructor registers zero local fields, so no id can reach this switch and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bit set afterward for the
            // next pass.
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
