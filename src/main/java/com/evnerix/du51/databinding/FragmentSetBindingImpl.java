/*
 * Routes clicks from every row of the settings layout, the logout button and thirteen CusInfoBar
 * rows, to one SetContract.SetPresenter.handleIntent call that receives the clicked view. The
 * constructor finds all 15 views through their layout tags, clears those tags and marks the
 * binding dirty. setMPresenter records a change in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags and assigns one cached listener to all fourteen
 * clickable views. A null presenter leaves that listener null, which clears click handling on all
 * of them.
 */
package com.evnerix.du51.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.business.mine.set.SetContract;

public class FragmentSetBindingImpl extends FragmentSetBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. Every view, the root included, is found through its tag,
        // which is why each one gets setTag(null) below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // cached click listener
    private OnClickListenerImpl mMPresenterHandleIntentAndroidViewViewOnClickListener;

    public FragmentSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the ScrollView root at 0 and the fourteen clickable views at 1 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, btnLoginOut comes from slot 14
        // and cibBindingPhone from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[12]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[1]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[3]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[2]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[13]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[10]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[7]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[5]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[6]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[8]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[4]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[11]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[9]
            );
        // The tags were only needed by mapBindings to place each view in its slot; clearing them
        // leaves the views untagged.
        this.btnLoginOut.setTag(null);
        this.cibAboutUs.setTag(null);
        this.cibBindingPhone.setTag(null);
        this.cibBindingThired.setTag(null);
        this.cibChangeBinding.setTag(null);
        this.cibCheckNew.setTag(null);
        this.cibCleanCache.setTag(null);
        this.cibLookRule.setTag(null);
        this.cibMsgLing.setTag(null);
        this.cibMsgZhen.setTag(null);
        this.cibPrivateSet.setTag(null);
        this.cibResetPass.setTag(null);
        this.cibShareApp.setTag(null);
        this.cibSuggest.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing the all-ones initial value, so the first pass assigns
        // listeners even when no presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation drops a pending 0x1 bit, but 0x2 alone passes the 0x3 test,
                // so no rebinding is skipped.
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
        // Accepts only id 33, the id also passed to notifyPropertyChanged. Any other id returns
        // false.
        if (33 == variableId) {
            setMPresenter((SetContract.SetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable SetContract.SetPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so it cannot fall between
            // that method's read and its reset.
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
            // The flags are cleared as soon as they are copied; later setter calls start a fresh
            // set of bits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mPresenterHandleIntentAndroidViewViewOnClickListener = null;
        SetContract.SetPresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x3L) != 0) {

            // The first non-null presenter creates the listener. Later presenters reuse it through
            // setValue, so all fourteen views point at one instance.
            if (mPresenter != null) {
                if (mMPresenterHandleIntentAndroidViewViewOnClickListener == null) {
                    mMPresenterHandleIntentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mMPresenterHandleIntentAndroidViewViewOnClickListener = mMPresenterHandleIntentAndroidViewViewOnClickListener.setValue(mPresenter);
                }
                mPresenterHandleIntentAndroidViewViewOnClickListener = mMPresenterHandleIntentAndroidViewViewOnClickListener.setValue(mPresenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All fourteen views share one listener, so the view argument is the only thing that
            // tells the rows apart in handleIntent.
            this.btnLoginOut.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibAboutUs.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibBindingPhone.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibBindingThired.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibChangeBinding.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibCheckNew.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibCleanCache.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibLookRule.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibMsgLing.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibMsgZhen.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibPrivateSet.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibResetPass.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibShareApp.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.cibSuggest.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and this never requests a
        // rebind.
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetContract.SetPresenter value;
        public OnClickListenerImpl setValue(SetContract.SetPresenter value) {
            this.value = value; 
            // executeBindings only passes a non-null presenter, and for that this returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Calls the presenter from the most recent setValue call.
            this.value.handleIntent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
