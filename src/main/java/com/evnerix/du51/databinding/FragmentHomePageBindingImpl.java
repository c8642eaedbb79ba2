/*
 * Concrete binding for fragment_home_page: it maps the inflated tree into a 41-slot array, passes
 * 39 of the slots to the superclass as typed fields and keeps the root and one inner LinearLayout
 * as private fields. The layout binds no variables or expressions, so the dirty-flag bookkeeping
 * only tracks whether a rebind was requested. invalidateAll sets the single flag and requests a
 * rebind, hasPendingBindings reports whether it is still set, and executeBindings clears it
 * without touching any view. setVariable and onFieldChange are fixed stubs that store nothing.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 40; slots 0 and 1 are not in this map and are filled from
        // binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_user_head, 5);
        sViewsWithIds.put(R.id.tv_editInfo, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.ivvip, 8);
        sViewsWithIds.put(R.id.ivrecog, 9);
        sViewsWithIds.put(R.id.tv_userid, 10);
        sViewsWithIds.put(R.id.tv_user_position, 11);
        sViewsWithIds.put(R.id.tv_sex_age_home, 12);
        sViewsWithIds.put(R.id.tag1_home, 13);
        sViewsWithIds.put(R.id.tag2_home, 14);
        sViewsWithIds.put(R.id.tv_saysay, 15);
        sViewsWithIds.put(R.id.ll_hug, 16);
        sViewsWithIds.put(R.id.ll_myfriends, 17);
        sViewsWithIds.put(R.id.tv_friends, 18);
        sViewsWithIds.put(R.id.ll_attention, 19);
        sViewsWithIds.put(R.id.tv_attention, 20);
        sViewsWithIds.put(R.id.ll_like, 21);
        sViewsWithIds.put(R.id.tv_like, 22);
        sViewsWithIds.put(R.id.ll_hot, 23);
        sViewsWithIds.put(R.id.tv_hot, 24);
        sViewsWithIds.put(R.id.tv_person_pic, 25);
        sViewsWithIds.put(R.id.ll_container, 26);
        sViewsWithIds.put(R.id.rl_nopic, 27);
        sViewsWithIds.put(R.id.ll_haspic, 28);
        sViewsWithIds.put(R.id.recycle_view_pics, 29);
        sViewsWithIds.put(R.id.tv_height_weight_oriention, 30);
        sViewsWithIds.put(R.id.tv_has_choose_tag, 31);
        sViewsWithIds.put(R.id.qmui_flowLayout_home, 32);
        sViewsWithIds.put(R.id.tv_card_count, 33);
        sViewsWithIds.put(R.id.tv_card_more, 34);
        sViewsWithIds.put(R.id.tv_discuss_count, 35);
        sViewsWithIds.put(R.id.tv_discuss_more, 36);
        sViewsWithIds.put(R.id.tv_tips1, 37);
        sViewsWithIds.put(R.id.ll_not_me, 38);
        sViewsWithIds.put(R.id.tv_add_friends, 39);
        sViewsWithIds.put(R.id.tv_add_attention, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout from slot 1, found through its binding tag rather than an id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 41 slots, the highest mapped slot being
        // 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivBack comes first from
        // slot 4 and tvUsername last from slot 7. A local field count of 0 matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.evnerix.du51.widget.TCMCustomImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[32]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.vanniktech.emoji.EmojiTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.vanniktech.emoji.EmojiTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags used by mapBindings; setRootTag then records this binding on the
        // root so a later bind on the same root can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass clears the all-ones
        // starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, listed as flag 0 in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores neither, and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags under the lock; with no bound expressions there is no
        // view work, so after this call hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
