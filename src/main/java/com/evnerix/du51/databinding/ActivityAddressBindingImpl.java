/*
 * Binding for activity_address that turns the AddressHandler variable into the click listener of
 * the manager text view. setMHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the handler, wraps it in one reused OnClickListenerImpl and puts that
 * on tvAddressManager. Bit 0x2 is the full rebind set by invalidateAll. A null handler gives a
 * null listener, which removes the view's click listener.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar maps to slot 2 and the list to slot 3; tvAddressManager has no entry here
        // but is read from slot 1 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_address_toolbar, 2);
        sViewsWithIds.put(R.id.rv_address_recycle, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMHandlerOnClickViewAndroidViewViewOnClickListener;

    public ActivityAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the manager view, the toolbar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag on the manager view, as is done for the root.
        this.tvAddressManager.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and because executeBindings tests 0x3, it also rebuilds
                // the handler listener.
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
        // 35 is the same id that setMHandler notifies; any other id is reported as not set.
        if (35 == variableId) {
            setMHandler((com.evnerix.du51.business.userinfo.address.list.AddressHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHandler(com.evnerix.du51.business.userinfo.address.list.AddressHandler mHandler) {
        this.mMHandler = mHandler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed, so the next executeBindings updates the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new handler right away; the view itself only
        // changes later, when executeBindings runs.
        notifyPropertyChanged(35);
        super.requestRebind();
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
        // The field is read once, so the whole pass uses a single handler even if another one is
        // set meanwhile.
        com.evnerix.du51.business.userinfo.address.list.AddressHandler mHandler = mMHandler;
        android.view.View.OnClickListener mHandlerOnClickViewAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild. For example, dirtyFlags 0x2 from invalidateAll gives
        // 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // One cached OnClickListenerImpl is created on first use and re-pointed at the
                // current handler on later passes. With a null handler the listener stays null,
                // and the manager view is left with no click listener.
                if (mHandler != null) {
                    // read mHandler::onClickView
                    mHandlerOnClickViewAndroidViewViewOnClickListener = (((mMHandlerOnClickViewAndroidViewViewOnClickListener == null) ? (mMHandlerOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMHandlerOnClickViewAndroidViewViewOnClickListener).setValue(mHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvAddressManager.setOnClickListener(mHandlerOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evnerix.du51.business.userinfo.address.list.AddressHandler value;
        /**
         * Returns null for a null handler, so the caller sets no listener instead of one that
         * would call through a null value.
         */
        public OnClickListenerImpl setValue(com.evnerix.du51.business.userinfo.address.list.AddressHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the handler's onClickView.
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
