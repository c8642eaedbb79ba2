/*
 * Connects the tab screen layout to its views and keeps a pending-rebind flag for it. The public
 * constructor locates five views by slot: the root LinearLayout, the tab strip, the search and
 * more text views, and the pager. It hands four of them to the parent constructor and schedules a
 * first bind. There are no variables or observed fields, so invalidateAll sets the single flag and
 * executeBindings clears it, and that flag is all the binding tracks.
 */
package com.evnerix.du51.databinding;

import android.view.View;

import com.evnerix.du51.R;

public class FragmentKindBindingImpl extends FragmentKindBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide where each view lands in the bindings array. The private
        // constructor reads the same indexes, so changing one means changing the other.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentKindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots. Index 0 is the root, found by its layout tag, and indexes 1 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so more (slot 3) is
        // passed before search (slot 2), then tabLayout (1) and viewPager (4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried so mapBindings could find it, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single flag 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags,
        // so it never sees a half-updated value.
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
            // The snapshot is taken and cleared under the lock, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
