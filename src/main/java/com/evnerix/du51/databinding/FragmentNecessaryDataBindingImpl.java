/*
 * Ties the necessary-data layout to a NecessaryContract.EditMsgPresenter by giving six of its
 * views one shared click listener that forwards to handleClick. setMPresenter and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, builds or reuses the listener, and attaches it. The nickname field and the header-path
 * view, which are found by id, get no listener.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.data.necessary.NecessaryContract;

public class FragmentNecessaryDataBindingImpl extends FragmentNecessaryDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 7 and 8, after the root at 0 and the clickable views at 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHeaderPath, 7);
        sViewsWithIds.put(R.id.et_user_nick, 8);
    }
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private OnClickListenerImpl mMPresenterHandleClickAndroidViewViewOnClickListener;

    public FragmentNecessaryDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, are filled before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNecessaryDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the root and the six views that will get a listener.
        this.btnNext.setTag(null);
        this.btnSkip.setTag(null);
        this.ivGetPic.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoiceAddress.setTag(null);
        this.tvChoiceBirth.setTag(null);
        this.tvChoiceLable.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass attaches listeners even with no presenter, in which case
        // they are null.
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
        // Only id 33 is handled, and other ids return false. A value of the wrong type fails at
        // the cast.
        if (33 == variableId) {
            setMPresenter((NecessaryContract.EditMsgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.userinfo.data.necessary.NecessaryContract.EditMsgPresenter mPresenter) {
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and either bit alone triggers the full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a presenter set during the pass marks the flags again
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.evnerix.du51.business.userinfo.data.necessary.NecessaryContract.EditMsgPresenter mPresenter = mMPresenter;
        android.view.View.OnClickListener mPresenterHandleClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the listener stays null, and all six views lose their
                // click handler.
                if (mPresenter != null) {
                    // read mPresenter::handleClick
                    mPresenterHandleClickAndroidViewViewOnClickListener = (((mMPresenterHandleClickAndroidViewViewOnClickListener == null) ? (mMPresenterHandleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMPresenterHandleClickAndroidViewViewOnClickListener).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so these six
            // calls run.
            this.btnNext.setOnClickListener(mPresenterHandleClickAndroidViewViewOnClickListener);
            this.btnSkip.setOnClickListener(mPresenterHandleClickAndroidViewViewOnClickListener);
            this.ivGetPic.setOnClickListener(mPresenterHandleClickAndroidViewViewOnClickListener);
            this.tvChoiceAddress.setOnClickListener(mPresenterHandleClickAndroidViewViewOnClickListener);
            this.tvChoiceBirth.setOnClickListener(mPresenterHandleClickAndroidViewViewOnClickListener);
            this.tvChoiceLable.setOnClickListener(mPresenterHandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NecessaryContract.EditMsgPresenter value;
        public OnClickListenerImpl setValue(NecessaryContract.EditMsgPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so clearing the presenter leaves no listener
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view so handleClick can branch on which of the six was tapped.
            this.value.handleClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
