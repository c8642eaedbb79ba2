/*
 * Maps the five views of fragment_home that have ids into a six-slot array and hands them to the
 * parent fields, keeping the root LinearLayout in slot 0. The handler arrives either through
 * setVariable, which dispatches on id 35, or through setMHandler directly. mDirtyFlags has two
 * bits, 0x1 for the handler and 0x2 for a full invalidate, and executeBindings clears both without
 * touching any view.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

/**
 * Binding for the home tab host. The handler variable is declared by the layout but no expression
 * reads it, so setting it only stores the field.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_interest, 1);
        sViewsWithIds.put(R.id.tl_social, 2);
        sViewsWithIds.put(R.id.iv_post, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        // R.id.btn_skip maps to slot 5, which is passed first because btnSkip leads the parent's
        // parameter list.
        sViewsWithIds.put(R.id.btn_skip, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnSkip is slot 5, ivInterest 1, ivPost 3,
        // tlSocial 2 and viewPager 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and leaves the handler bit 0x1 clear.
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
        // Tells the caller whether this binding knows the id.
        boolean variableSet = true;
        // 35 is the binding variable id of mHandler
        if (35 == variableId) {
            // A value of the wrong type fails here with ClassCastException; null passes the cast
            // and clears the handler.
            setMHandler((com.evnerix.du51.business.home.HomeHandler) variable);
        }
        else {
            // An unknown id changes no state and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHandler(com.evnerix.du51.business.home.HomeHandler mHandler) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mMHandler = mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with 0 local fields no observable is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock that invalidateAll uses, so an invalidate made
            // meanwhile is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
