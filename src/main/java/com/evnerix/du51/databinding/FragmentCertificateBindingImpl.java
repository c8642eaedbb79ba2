/*
 * Connects the certificate layout's four choice text views and its finish view to a presenter.
 * setMPresenter stores the presenter, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then installs one shared listener that forwards every click to the presenter's handerClick. Bit
 * 0x2 is the invalidate-all bit, and either bit triggers the listener pass. A null presenter
 * leaves the listener null, which removes the click handlers from all five views. etEditSelt is
 * only looked up and never bound.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentCertificateBindingImpl extends FragmentCertificateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit field is listed here. The other five views occupy indices 1..5, which is
        // why the constructor clears their tags. Index 6 is the highest, so mapBindings gets 7
        // slots.
        sViewsWithIds.put(R.id.etEditSelt, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept across rebinds, so a new presenter reuses this one listener object instead of a fresh
     * allocation.
     */
    private OnClickListenerImpl mMPresenterHanderClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means invalidate all. -1 makes
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCertificateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCertificateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoiceHeight.setTag(null);
        this.tvChoiceLove.setTag(null);
        this.tvChoiceStatus.setTag(null);
        this.tvChoiceWeight.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 to keep a full invalidation distinct from a presenter
                // change. executeBindings tests both bits through the 0x3 mask.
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
        // Only id 33, the same id this class passes to notifyPropertyChanged, maps to the
        // presenter. Any other id sets nothing and returns false.
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter MPresenter) {
        // The field is written before the flag, so the executeBindings pass that the flag triggers
        // reads the new presenter.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the property change to listeners, then schedules executeBindings through
        // requestRebind.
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
            // Swapping the flags under the lock means a setter call during binding sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter mPresenter = mMPresenter;
        OnClickListenerImpl mPresenterHanderClickAndroidViewViewOnClickListener = null;

        // After construction the flags are 0x2. If setMPresenter runs before the first pass, they
        // become 0x3. Either way the 0x3 mask is nonzero and the listeners are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the local listener stays null, so the views below get a
                // null listener.
                if (mPresenter != null) {
                    // the click listener is created once and reused for later presenters
                    if (mMPresenterHanderClickAndroidViewViewOnClickListener == null) {
                        mMPresenterHanderClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null presenter, which is the
                    // only case that reaches here.
                    mPresenterHanderClickAndroidViewViewOnClickListener = mMPresenterHanderClickAndroidViewViewOnClickListener.setValue(mPresenter);
                }
        }
        // Uses the same mask as above, so the listeners are applied on the same passes that
        // recompute the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvChoiceHeight.setOnClickListener(mPresenterHanderClickAndroidViewViewOnClickListener);
            this.tvChoiceLove.setOnClickListener(mPresenterHanderClickAndroidViewViewOnClickListener);
            this.tvChoiceStatus.setOnClickListener(mPresenterHanderClickAndroidViewViewOnClickListener);
            this.tvChoiceWeight.setOnClickListener(mPresenterHanderClickAndroidViewViewOnClickListener);
            this.tvFinish.setOnClickListener(mPresenterHanderClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the presenter last passed to setValue. One instance serves all five
     * views, and handerClick receives the clicked view as its argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter value;
        public OnClickListenerImpl setValue(com.evnerix.du51.business.userinfo.data.certificate.CertificateContract.CertifiPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets callers install no listener rather than one
            // holding a null presenter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed by executeBindings, because a
            // null presenter never reaches setValue there.
            this.value.handerClick(arg0); 
        }
    }
}
