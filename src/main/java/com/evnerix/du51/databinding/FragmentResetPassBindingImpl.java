/*
 * Binds a ResetContract.ResetPresenter to the reset password layout, so that clicking the get-code
 * button calls the presenter's getCode with the clicked view. Construction maps the six views,
 * clears their lookup tags and marks the binding dirty. setMPresenter adds dirty bit 0x1 and asks
 * for a rebind. executeBindings consumes the bits and installs or removes one cached listener.
 * Only btnGetCode receives a listener; the commit button and text inputs are just exposed as
 * fields.
 */
package com.evnerix.du51.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.pass.ResetContract;

public class FragmentResetPassBindingImpl extends FragmentResetPassBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tiv_reset_username, 2);
        sViewsWithIds.put(R.id.tiv_reset_code, 3);
        sViewsWithIds.put(R.id.tiv_reset_pass, 4);
        // btn_reset_commit is located by id into slot 5, unlike btnGetCode in slot 1. It therefore
        // has no lookup tag to clear and gets no click binding in this class.
        sViewsWithIds.put(R.id.btn_reset_commit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mMPresenterGetCodeAndroidViewViewOnClickListener;

    public FragmentResetPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0, the get-code button at 1 and the four id-mapped views
        // at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetPassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            );
        // Only tagged views are cleared here; the id-mapped views in slots 2 to 5 were never
        // tagged for lookup.
        this.btnGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs and assigns the
        // listener. The listener is null if no presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is dropped by this overwrite, but 0x2 alone still passes the 0x3
                // test.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            // Id 33 is the only variable this binding accepts. The cast throws if the value is not
            // a ResetPresenter.
            setMPresenter((ResetContract.ResetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable ResetContract.ResetPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together, so a presenter set during the pass marks a
            // new bit and is bound on a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mPresenterGetCodeAndroidViewViewOnClickListener = null;
        ResetContract.ResetPresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: presenter A is set, then presenter B. The cached listener is reused, and
            // setValue switches it from A to B instead of creating a second instance.
            if (mPresenter != null) {
                if (mMPresenterGetCodeAndroidViewViewOnClickListener == null) {
                    mMPresenterGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mMPresenterGetCodeAndroidViewViewOnClickListener = mMPresenterGetCodeAndroidViewViewOnClickListener.setValue(mPresenter);
                }
                mPresenterGetCodeAndroidViewViewOnClickListener = mMPresenterGetCodeAndroidViewViewOnClickListener.setValue(mPresenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for either bit. A null local listener here clears any click listener set
            // earlier.
            this.btnGetCode.setOnClickListener(mPresenterGetCodeAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ResetContract.ResetPresenter value;
        public OnClickListenerImpl setValue(ResetContract.ResetPresenter value) {
            this.value = value; 
            // Only reached with a non-null presenter from executeBindings, so it returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.getCode(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
