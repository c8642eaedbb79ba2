/*
 * Wires the guide-page layout to a presenter so the enter button forwards its clicks. The
 * constructor finds the views, builds one click callback and calls invalidateAll, so the first
 * executeBindings attaches that callback to btnInto. Setting the presenter only stores it. The
 * click handler reads the current presenter at click time and calls onBtnIntoClick when one is
 * present.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

/**
 * Binds the guide pages: the enter button runs the lambda () -> mPresenter.onBtnIntoClick(),
 * which does nothing while no presenter is set.
 */
public class FragmentLuncherBindingImpl extends FragmentLuncherBinding implements com.evnerix.du51.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.luncher_viewpager, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.iv_second, 5);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLuncherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: the five views passed to the superclass plus the root FrameLayout in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLuncherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so no property change can trigger a
        // rebind on its own.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to locate this view, so it is not taken as a bound view
        // again.
        this.btnInto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evnerix.du51.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value with just
                // the 0x2 bit that executeBindings tests.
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
        // 33 is the binding variable id of mPresenter
        if (33 == variableId) {
            setMPresenter((com.evnerix.du51.business.luncher.LuncherContract.Presenter) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this binding does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(com.evnerix.du51.business.luncher.LuncherContract.Presenter mPresenter) {
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // executeBindings never tests 0x1, because the click handler reads mMPresenter when it
            // runs, so a new presenter takes effect without rebinding the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding marks
            // its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnInto.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        com.evnerix.du51.business.luncher.LuncherContract.Presenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // A click that arrives before any presenter is set is dropped.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {


            mPresenter.onBtnIntoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
