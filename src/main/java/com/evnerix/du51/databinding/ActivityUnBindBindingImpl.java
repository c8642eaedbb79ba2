/*
 * Wires the unbind layout's views into ActivityUnBindBinding and routes clicks on its two buttons
 * to the presenter's onViewClick. setMPresenter stores the presenter, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the lock. If either bit is set, it builds or reuses one OnClickListenerImpl holding
 * the presenter and attaches it to both buttons. A null presenter leaves the listener null, which
 * removes the buttons' click handling.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;

public class ActivityUnBindBindingImpl extends ActivityUnBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without binding expressions are located by id. The root and the two
        // buttons at slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.tlUnBind, 3);
        sViewsWithIds.put(R.id.tvUnBindNum, 4);
        sViewsWithIds.put(R.id.tivUnBindCode, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMPresenterOnViewClickAndroidViewViewOnClickListener;

    public ActivityUnBindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnBindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find the buttons once they are mapped.
        this.btnUnBindCommit.setTag(null);
        this.btnUnBindGetCode.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, separate from the presenter bit 0x1.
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
        // 33 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not handled.
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.userinfo.bind.BindContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable com.evnerix.du51.business.userinfo.bind.BindContract.Presenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 33 to notify property listeners that the presenter changed.
        // requestRebind then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
        com.evnerix.du51.business.userinfo.bind.BindContract.Presenter mPresenter = mMPresenter;
        android.view.View.OnClickListener mPresenterOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the presenter bit and the full-rebind bit. For example, after only
        // setMPresenter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mPresenter != null) {
                    // read mPresenter::onViewClick(android.view.View)
                    mPresenterOnViewClickAndroidViewViewOnClickListener = (((mMPresenterOnViewClickAndroidViewViewOnClickListener == null) ? (mMPresenterOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMPresenterOnViewClickAndroidViewViewOnClickListener).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When mPresenter is null the listener stays null here, so both buttons lose their
            // click listener.
            this.btnUnBindCommit.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.btnUnBindGetCode.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evnerix.du51.business.userinfo.bind.BindContract.Presenter value;
        public OnClickListenerImpl setValue(com.evnerix.du51.business.userinfo.bind.BindContract.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reads value at click time, so a later setValue changes the target of listeners
            // already attached.
            this.value.onViewClick(view); 
        }
    }
}
