/*
 * Wires the login layout's clickable views to a presenter through a flag-driven rebind.
 * setMPresenter stores the presenter, ORs in flag 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags, creates or reuses one listener object per presenter method, and
 * installs them on the six clickable views. A null presenter leaves every listener null, so that
 * pass removes the click handlers. The four listener objects live in fields and are reused across
 * passes, so a new presenter only changes what they call.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

/**
 * Binds the login form to its presenter: the login button to handleLogin, the two links to
 * toResetPass and toRegister, and the three sign-in icons to onViewClick, which tells them apart
 * by id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are found by id here (slots 7 to 9). Slots 0 to 6 are found by their
        // binding tags, and those are the views that receive listeners.
        sViewsWithIds.put(R.id.tiv_account, 7);
        sViewsWithIds.put(R.id.aciv, 8);
        sViewsWithIds.put(R.id.tiv_password, 9);
    }
    /**
     * The root (slot 0), the login button (slot 1) and the two text links (slots 2 and 3) have no
     * ids, so the binding keeps its own references to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Each cached listener is created the first time a non-null presenter is bound and then
     * reused; later passes only call setValue on it.
     */
    private OnClickListenerImpl mMPresenterHandleLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMPresenterToResetPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMPresenterToRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMPresenterOnViewClickAndroidViewViewOnClickListener;

    public FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 6 are found by tag, and 7 to 9 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is aciv, QQ, WB, WX, account, password, which maps to slots 8, 5, 6, 4, 7,
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            );
        // Only the views found by tag have their tag cleared. aciv and the two text fields were
        // found by id.
        this.ivAuthQQ.setTag(null);
        this.ivAuthWB.setTag(null);
        this.ivAuthWX.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings runs its blocks even without a
        // presenter and installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone already passes the 0x3 mask
                // in executeBindings, so the presenter is still applied.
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
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 33 is the binding variable id of mPresenter
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.userinfo.login.LoginContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.userinfo.login.LoginContract.Presenter mPresenter) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // OR keeps a pending full invalidation. For example, flags at 0x2 followed by
            // setMPresenter give 0x3, and both bits are cleared in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 33 that the presenter changed.
        notifyPropertyChanged(33);
        // Only schedules a rebind; the listeners change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count is 0, so no observed field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mPresenterHandleLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mPresenterToResetPassAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mPresenterToRegisterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mPresenterOnViewClickAndroidViewViewOnClickListener = null;
        // Read once into a local, so every listener in this pass gets the same presenter even if
        // the field changes meanwhile.
        com.evnerix.du51.business.userinfo.login.LoginContract.Presenter mPresenter = mMPresenter;

        // Mask 0x3 covers the presenter flag and full invalidation, so either one rewires the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the four locals stay null, and the next block sets null
                // listeners on all six views.
                if (mPresenter != null) {
                    // read mPresenter::handleLogin
                    mPresenterHandleLoginAndroidViewViewOnClickListener = (((mMPresenterHandleLoginAndroidViewViewOnClickListener == null) ? (mMPresenterHandleLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMPresenterHandleLoginAndroidViewViewOnClickListener).setValue(mPresenter));
                    // read mPresenter::toResetPass
                    mPresenterToResetPassAndroidViewViewOnClickListener = (((mMPresenterToResetPassAndroidViewViewOnClickListener == null) ? (mMPresenterToResetPassAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMPresenterToResetPassAndroidViewViewOnClickListener).setValue(mPresenter));
                    // read mPresenter::toRegister
                    mPresenterToRegisterAndroidViewViewOnClickListener = (((mMPresenterToRegisterAndroidViewViewOnClickListener == null) ? (mMPresenterToRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMPresenterToRegisterAndroidViewViewOnClickListener).setValue(mPresenter));
                    // read mPresenter::onViewClick
                    mPresenterOnViewClickAndroidViewViewOnClickListener = (((mMPresenterOnViewClickAndroidViewViewOnClickListener == null) ? (mMPresenterOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMPresenterOnViewClickAndroidViewViewOnClickListener).setValue(mPresenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivAuthQQ.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            // The three sign-in icons receive one shared listener instance.
            this.ivAuthWB.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.ivAuthWX.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            // The button in slot 1 goes to handleLogin, and the text views in slots 2 and 3 go to
            // toResetPass and toRegister.
            this.mboundView1.setOnClickListener(mPresenterHandleLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mPresenterToResetPassAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mPresenterToRegisterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards clicks to; setValue replaces it on each pass.
         */
        private com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value;
        public OnClickListenerImpl setValue(com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener and so remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class setValue is only called with a non-null presenter, so value is set
            // before a view holds this listener.
            this.value.handleLogin(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to toResetPass.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value;
        public OnClickListenerImpl1 setValue(com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toResetPass(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to toRegister.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value;
        public OnClickListenerImpl2 setValue(com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toRegister(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onViewClick; one instance serves all three sign-in icons.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value;
        public OnClickListenerImpl3 setValue(com.evnerix.du51.business.userinfo.login.LoginContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
