/*
 * Builds the fragment_huidou binding. mapBindings fills an eleven-slot array using sViewsWithIds,
 * and the private constructor casts slots 1 to 10 into the parent's view fields and keeps the root
 * LinearLayout in slot 0. invalidateAll then schedules the first pass. setVariable routes id 33 to
 * setMPresenter, mDirtyFlags uses 0x1 for the presenter and 0x2 for a full invalidate, and
 * executeBindings only resets those flags.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

/**
 * Binding for the bean top-up layout. The presenter variable is declared by the layout but no
 * expression reads it (the fragment sets every listener itself), so setting it only stores the
 * field.
 */
public class FragmentHuidouBindingImpl extends FragmentHuidouBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_lishi, 2);
        sViewsWithIds.put(R.id.tv_shouyi, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.ll_zhifubao, 5);
        sViewsWithIds.put(R.id.iv_zhifubao, 6);
        sViewsWithIds.put(R.id.ll_weixin, 7);
        sViewsWithIds.put(R.id.iv_weixin, 8);
        sViewsWithIds.put(R.id.tv_chongzhi, 9);
        // Slots 1 to 10 must stay in step with the count given to mapBindings and with the casts
        // below; for example, R.id.tv_tips maps to 10 and then to tvTips.
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentHuidouBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHuidouBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot numbers jump: ivBack is 1,
        // ivWeixin 8, ivZhifubao 6, llWeixin 7, and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, leaving the presenter bit 0x1 clear.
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
        // 33 is the binding variable id of mPresenter
        if (33 == variableId) {
            // A wrong type throws ClassCastException here; null passes the cast and clears the
            // presenter.
            setMPresenter((com.evnerix.du51.business.mine.huidou.HuidouContract.HuidouPresenter) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.mine.huidou.HuidouContract.HuidouPresenter mPresenter) {
        // Stores the value only: no dirty bit and no rebind, so hasPendingBindings does not
        // change.
        this.mMPresenter = mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because 0 local fields means no observable is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock that invalidateAll uses, so a concurrent invalidate
            // is not dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
