/*
 * Concrete binding for fragment_home_circle: it maps the inflated tree into an indexed array,
 * hands the needed views to the superclass, and routes clicks on the four radio buttons to the
 * presenter's handleIntent. A dirty-flag bitmask records pending work: setMPresenter sets bit 0x1,
 * invalidateAll sets bit 0x2, and each then asks ViewDataBinding for a rebind. executeBindings
 * later takes and clears the flags under the instance lock and, if either bit was set, builds or
 * reuses one OnClickListenerImpl holding the current presenter and installs it on all four
 * buttons. When the presenter is null the buttons' listeners are cleared instead.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentHomeCircleBindingImpl extends FragmentHomeCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the bindings array; slots 0 to 4 are not in this map
        // and are filled from binding tags, which is why those views have their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.xBanner, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
        sViewsWithIds.put(R.id.rg_navigate_container, 8);
        sViewsWithIds.put(R.id.recycle_view_list, 9);
    }
    // listeners
    private OnClickListenerImpl mMPresenterHandleIntentAndroidViewViewOnClickListener;

    public FragmentHomeCircleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 10-slot array, one slot per view this
        // binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCircleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 0 is the root
        // pull-refresh layout, and slots 1 to 4 hold rbLasted, rbHot, rbNearby and rbAll. A local
        // field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (com.stx.xhb.xbanner.XBanner) bindings[6]
            );
        // Clears the marker tags used by mapBindings; setRootTag then records this binding on the
        // root so a later bind call on the same root can find it.
        this.qMUIPullRefreshLayout.setTag(null);
        this.rbAll.setTag(null);
        this.rbHot.setTag(null);
        this.rbLasted.setTag(null);
        this.rbNearby.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs the listener branch even
        // before a presenter is set, leaving the buttons with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than OR-ing it in; executeBindings tests the mask 0x3, so
                // either bit alone is enough to rebuild the listeners.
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
        // 33 is the same id passed to notifyPropertyChanged for the presenter; any other id leaves
        // state unchanged and returns false.
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.home.circle.CircleContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable com.evnerix.du51.business.home.circle.CircleContract.Presenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Sets the flag under the same lock executeBindings uses, so a change made during a
            // binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 33, then schedules executeBindings.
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
            // Copying and clearing in one locked step means any flag set after this point starts a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evnerix.du51.business.home.circle.CircleContract.Presenter mPresenter = mMPresenter;
        android.view.View.OnClickListener mPresenterHandleIntentAndroidViewViewOnClickListener = null;

        // Example: after setMPresenter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the branch
        // runs; if nothing is dirty both branches are skipped and the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mPresenter != null) {
                    // read mPresenter::handleIntent
                    mPresenterHandleIntentAndroidViewViewOnClickListener = (((mMPresenterHandleIntentAndroidViewViewOnClickListener == null) ? (mMPresenterHandleIntentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMPresenterHandleIntentAndroidViewViewOnClickListener).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all four buttons; handleIntent receives the clicked
            // button as its argument, and a null listener removes click handling.
            this.rbAll.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.rbHot.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.rbLasted.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
            this.rbNearby.setOnClickListener(mPresenterHandleIntentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that receives clicks; it is replaced on each rebind through setValue.
         */
        private com.evnerix.du51.business.home.circle.CircleContract.Presenter value;
        public OnClickListenerImpl setValue(com.evnerix.du51.business.home.circle.CircleContract.Presenter value) {
            this.value = value;
            // Returning null for a null presenter makes executeBindings install no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter; value is non-null whenever this instance
            // was installed, because setValue returns null otherwise.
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
