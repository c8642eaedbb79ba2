/*
 * Concrete binding for activity_bind_phone whose one expression sends clicks on both buttons to
 * the presenter's onViewClick. The constructor resolves views into six slots, clears the binding
 * tags on the two buttons and the root, and calls invalidateAll. Setting the presenter, directly
 * or through setVariable, raises flag 0x1 and requests a rebind. executeBindings then reads the
 * flags under the lock, and if 0x1 or 0x2 is set it points a cached OnClickListenerImpl at the
 * presenter and installs it on both buttons. The listener object is created once and reused across
 * presenter changes.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views need id mapping; the two buttons, slots 1 and 2, are found through the
        // tags the layout gives views with binding expressions.
        sViewsWithIds.put(R.id.tb_bind_toolbar, 3);
        sViewsWithIds.put(R.id.tivBindUsername, 4);
        sViewsWithIds.put(R.id.tivBindCode, 5);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMPresenterOnViewClickAndroidViewViewOnClickListener;

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root 0, btnBindGetCode 1, btnBindCommit 2, then the three id-mapped views in
        // slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            );
        // Resets the binding tags that mapBindings used to find the two buttons.
        this.btnBindCommit.setTag(null);
        this.btnBindGetCode.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; because executeBindings tests 0x3, listeners
                // are rebound even if no presenter was ever set.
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
        // This is the same variable id that setMPresenter announces with notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.userinfo.bind.BindContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.userinfo.bind.BindContract.Presenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons stay set until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable presenter are notified before the rebind is scheduled.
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
        // Read after the flags are cleared; if setMPresenter runs between the lock and this read,
        // it raises 0x1 again and requests another rebind.
        com.evnerix.du51.business.userinfo.bind.BindContract.Presenter mPresenter = mMPresenter;
        android.view.View.OnClickListener mMPresenterOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after setMPresenter(p), dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the listener
        // is refreshed; when dirtyFlags is 0, neither block runs and the buttons keep their
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the local listener stays null, so the next block sets a
                // null click listener on both buttons.
                if (mPresenter != null) {
                    // reuse the cached listener and point it at the current presenter's onViewClick
                    mMPresenterOnViewClickAndroidViewViewOnClickListener = (((this.mMPresenterOnViewClickAndroidViewViewOnClickListener == null) ? (this.mMPresenterOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mMPresenterOnViewClickAndroidViewViewOnClickListener).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener, so the clicked View passed to onViewClick is the
            // only thing that tells them apart.
            this.btnBindCommit.setOnClickListener(mMPresenterOnViewClickAndroidViewViewOnClickListener);
            this.btnBindGetCode.setOnClickListener(mMPresenterOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the presenter from the most recent setValue, which is replaced on each rebind that
         * sees a non-null presenter.
         */
        private com.evnerix.du51.business.userinfo.bind.BindContract.Presenter value;
        /**
         * Returns null for a null presenter; here it is only called with a non-null presenter, so
         * it returns this.
         */
        public OnClickListenerImpl setValue(com.evnerix.du51.business.userinfo.bind.BindContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view unchanged to the presenter set at the last rebind.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
