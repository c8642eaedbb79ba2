/*
 * Concrete binding for activity_apply_after_sale with no layout variables. The constructor has
 * mapBindings fill a 14-slot array, one slot for the root and one for each of the thirteen ids. It
 * then casts each slot to the type the parent constructor expects, tags the root and schedules one
 * rebind. The other overrides only keep up the single dirty flag, since there are no expressions
 * to evaluate.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;

public class ActivityApplyAfterSaleBindingImpl extends ActivityApplyAfterSaleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index read in the private constructor;
        // for example, cause is slot 7 and is read as bindings[7].
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.item_main_icon, 2);
        sViewsWithIds.put(R.id.commodity_details, 3);
        sViewsWithIds.put(R.id.commodity_specification, 4);
        sViewsWithIds.put(R.id.view_one, 5);
        sViewsWithIds.put(R.id.commodity_state, 6);
        sViewsWithIds.put(R.id.cause, 7);
        sViewsWithIds.put(R.id.money_layout, 8);
        sViewsWithIds.put(R.id.cause_layout, 9);
        sViewsWithIds.put(R.id.explain, 10);
        sViewsWithIds.put(R.id.view_two, 11);
        sViewsWithIds.put(R.id.recycle_view, 12);
        sViewsWithIds.put(R.id.commit, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityApplyAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 = slot 0 for the root plus slots 1 through 13 listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, not
        // slot order: cause comes first from bindings[7], and commit comes third from
        // bindings[13].
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.CusInfoBar) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.evnerix.du51.widget.CusNewTitleView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // The root is cast to RelativeLayout, so this cast fails if the layout's root element type
        // changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes hasPendingBindings true until the scheduled rebind
                // runs executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Reading and clearing under the same lock as invalidateAll means no other thread can
            // change the flag between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
