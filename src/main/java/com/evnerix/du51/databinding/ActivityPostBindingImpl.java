/*
 * Builds the post screen's binding. Thirteen ids are registered to slots 1 to 13, and mapBindings
 * fills a 14-slot array whose slot 0 is the root LinearLayout, cast straight into the parent's
 * llRoot field. setVariable routes one variable id to setMPresenter, which only stores the
 * presenter, and executeBindings writes nothing to views. One dirty long under this object's lock
 * tracks pending work: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class ActivityPostBindingImpl extends ActivityPostBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids plus the root slot give the 14 passed to mapBindings. For example, R.id.iv_at
     * is slot 10 and becomes ivAt.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cusNewTitleView, 1);
        sViewsWithIds.put(R.id.emojiEditText, 2);
        sViewsWithIds.put(R.id.qmui_flowLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.rl_link, 5);
        sViewsWithIds.put(R.id.ll_linkInfo, 6);
        sViewsWithIds.put(R.id.tv_link, 7);
        sViewsWithIds.put(R.id.iv_porfile_del, 8);
        sViewsWithIds.put(R.id.iv_pick_photos, 9);
        sViewsWithIds.put(R.id.iv_at, 10);
        sViewsWithIds.put(R.id.iv_circle, 11);
        sViewsWithIds.put(R.id.iv_emoji, 12);
        sViewsWithIds.put(R.id.iv_link, 13);
    }
    public ActivityPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and goes straight into llRoot, which is why this class keeps no
        // separate root field.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.CusNewTitleView) bindings[1]
            , (com.vanniktech.emoji.EmojiEditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[3]
            , (me.iwf.photopicker.widget.MultiPickResultView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on llRoot, the root, once mapping is done; setRootTag then attaches this
        // binding to root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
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
        // Starts as true and drops to false only for an id other than the presenter's. A variable
        // of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        // 33 is the binding variable id of mPresenter
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.home.post.PostContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.home.post.PostContract.Presenter mPresenter) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.mMPresenter = mPresenter;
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
            // Zeroes the flags under the lock, so hasPendingBindings returns false after this
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
