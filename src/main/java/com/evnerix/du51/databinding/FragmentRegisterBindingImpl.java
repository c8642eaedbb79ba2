/*
 * Connects a RegisterContract.RegisterPresenter to the register layout's two buttons through the
 * Android data binding library. The constructor locates the views with mapBindings, clears their
 * lookup tags and calls invalidateAll. setMPresenter stores the presenter, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then consumes the dirty bits and installs cached click
 * listeners that forward clicks to getCheckCode and userRegister. Each method that touches
 * mDirtyFlags does so inside synchronized(this), and that field is the state shared between the
 * setters and the binding pass.
 */
package com.evnerix.du51.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.register.RegisterContract;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag, and mapBindings puts each one in the
        // slot given here. For example, tiv_reset_username lands in bindings[3] and is passed as
        // the fifth view argument below. Slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds.put(R.id.tiv_reset_username, 3);
        sViewsWithIds.put(R.id.tiv_reset_code, 4);
        sViewsWithIds.put(R.id.tiv_reset_pass, 5);
        sViewsWithIds.put(R.id.tv_tiaokuan, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mMPresenterGetCheckCodeAndroidViewViewOnClickListener;
    /**
     * Both cached listeners are kept across binding passes. Each pass calls setValue on them with
     * the current presenter instead of allocating new ones.
     */
    private OnClickListenerImpl1 mMPresenterUserRegisterAndroidViewViewOnClickListener;

    public FragmentRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot for each view index 0 to 6 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed so mapBindings could place these views in their slots;
        // clearing them leaves the views untagged. setRootTag then associates the root view with
        // this binding.
        this.btnGetCode.setTag(null);
        this.btnRegisterCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones and narrows it to
        // 0x2. The first binding pass therefore still assigns listeners, which are null if no
        // presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them, so a pending 0x1 is dropped.
                // 0x2 alone still passes the 0x3 test in executeBindings, so the listeners are
                // recomputed anyway.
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
        // Only id 33 is accepted, the same id that setMPresenter reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setMPresenter((RegisterContract.RegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable RegisterContract.RegisterPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A presenter set during a pass is therefore picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A setter that runs after this
            // point sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterContract.RegisterPresenter mPresenter = mMPresenter;
        android.view.View.OnClickListener mPresenterGetCheckCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mPresenterUserRegisterAndroidViewViewOnClickListener = null;

        // Either bit triggers the same work: 0x1 when the presenter changed, 0x2 after a full
        // invalidation. Example: the constructor leaves 0x2 and setMPresenter adds 0x1, giving
        // 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter both local listeners stay null. The second block then removes
            // click handling from both buttons.
            if (mPresenter != null) {
                if (mMPresenterGetCheckCodeAndroidViewViewOnClickListener == null) {
                    mMPresenterGetCheckCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mMPresenterGetCheckCodeAndroidViewViewOnClickListener = mMPresenterGetCheckCodeAndroidViewViewOnClickListener.setValue(mPresenter);
                }
                mPresenterGetCheckCodeAndroidViewViewOnClickListener = mMPresenterGetCheckCodeAndroidViewViewOnClickListener.setValue(mPresenter);
                if (mMPresenterUserRegisterAndroidViewViewOnClickListener == null) {
                    mMPresenterUserRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mMPresenterUserRegisterAndroidViewViewOnClickListener = mMPresenterUserRegisterAndroidViewViewOnClickListener.setValue(mPresenter);
                }
                mPresenterUserRegisterAndroidViewViewOnClickListener = mMPresenterUserRegisterAndroidViewViewOnClickListener.setValue(mPresenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnGetCode.setOnClickListener(mPresenterGetCheckCodeAndroidViewViewOnClickListener);
            this.btnRegisterCommit.setOnClickListener(mPresenterUserRegisterAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to super is 0. A
        // field change therefore never triggers a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterContract.RegisterPresenter value;
        public OnClickListenerImpl setValue(RegisterContract.RegisterPresenter value) {
            this.value = value; 
            // Returns null when given null, so a missing presenter yields no listener.
            // executeBindings only calls it with a non-null presenter, so there it returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Passes the clicked view to whichever presenter setValue last stored.
            this.value.getCheckCode(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterContract.RegisterPresenter value;
        public OnClickListenerImpl1 setValue(RegisterContract.RegisterPresenter value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.userRegister(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
