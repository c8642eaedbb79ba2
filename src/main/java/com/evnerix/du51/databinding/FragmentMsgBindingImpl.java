/*
 * Connects the message screen's layout to a MsgContract.Presenter, so that every click on seven of
 * its views goes to the presenter's onVeiwClick through one shared listener. Setting the presenter
 * or invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the object's lock and attaches the listeners again. A null presenter
 * leaves each of those seven views with no click listener.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.cart.MsgContract;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Views found by id take slots 8 to 21,
     * after the root at 0 and the views set up by tag at 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_cart_toolbar, 8);
        sViewsWithIds.put(R.id.tv_cart_page_title, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
        sViewsWithIds.put(R.id.center, 11);
        sViewsWithIds.put(R.id.iv_dot, 12);
        sViewsWithIds.put(R.id.center1, 13);
        sViewsWithIds.put(R.id.iv_dot1, 14);
        sViewsWithIds.put(R.id.center2, 15);
        sViewsWithIds.put(R.id.iv_dot2, 16);
        sViewsWithIds.put(R.id.center3, 17);
        sViewsWithIds.put(R.id.iv_dot3, 18);
        sViewsWithIds.put(R.id.flConversation, 19);
        sViewsWithIds.put(R.id.qmui_EmptyView, 20);
        sViewsWithIds.put(R.id.ll_not_login_cover, 21);
    }
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView6;
    /**
     * One listener is kept across passes, and each pass swaps its presenter through setValue
     * instead of making a new object.
     */
    private OnClickListenerImpl mMPresenterOnVeiwClickAndroidViewViewOnClickListener;

    public FragmentMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills a 22-slot array, indexes 0 to 21, with the root and the views it finds, before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for one superclass parameter. For example, slot 19, which
        // sViewsWithIds gives to flConversation, is passed as a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAtMe.setTag(null);
        this.tvEnvalue.setTag(null);
        this.tvGood.setTag(null);
        this.tvNewFriends.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because executeBindings tests 0x3 and
                // 0x2 & 0x3 = 2 is nonzero.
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
        // Only variable id 33 is accepted, cast to MsgContract.Presenter; any other id returns
        // false and changes nothing. A value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setMPresenter((MsgContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.cart.MsgContract.Presenter mPresenter) {
        this.mMPresenter = mPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that id 33 changed, then only schedules a rebind; the views are updated later
        // in executeBindings.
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
            // Snapshot and clear under the lock, so a setMPresenter that arrives during this pass
            // raises the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnerix.du51.business.cart.MsgContract.Presenter mPresenter = mMPresenter;
        android.view.View.OnClickListener mPresenterOnVeiwClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the local listener stays null, and the next block clears
                // the click listener on every bound view.
                if (mPresenter != null) {
                    // read mPresenter::onVeiwClick
                    mPresenterOnVeiwClickAndroidViewViewOnClickListener = (((mMPresenterOnVeiwClickAndroidViewViewOnClickListener == null) ? (mMPresenterOnVeiwClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMPresenterOnVeiwClickAndroidViewViewOnClickListener).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setMPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so all seven
            // views receive the same listener.
            this.btnLogin.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
            this.tvAtMe.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
            this.tvEnvalue.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
            this.tvGood.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
            this.tvNewFriends.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(mPresenterOnVeiwClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MsgContract.Presenter value;
        /**
         * Returns itself only for a non-null presenter and null otherwise, so the caller gets null
         * whenever there is nothing to forward to.
         */
        public OnClickListenerImpl setValue(MsgContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, letting the presenter tell the seven views apart.
            this.value.onVeiwClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
