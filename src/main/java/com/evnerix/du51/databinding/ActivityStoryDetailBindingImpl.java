/*
 * Connects the story-detail layout's views to the fields of ActivityStoryDetailBinding without
 * binding any variable. The public constructor has mapBindings walk the root view and fill a
 * 30-slot array, indexed by the slot numbers in sViewsWithIds or read from view tags. The private
 * constructor then casts each slot into the matching super field. A single dirty-flag long,
 * guarded by synchronized(this), records pending work: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;

public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here, so mapBindings finds those two views through their tags instead of their
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestScrollView, 2);
        sViewsWithIds.put(R.id.cusNewTitleView, 3);
        sViewsWithIds.put(R.id.rl_root, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_recog, 8);
        sViewsWithIds.put(R.id.tv_sex_age, 9);
        sViewsWithIds.put(R.id.tag1, 10);
        sViewsWithIds.put(R.id.tag2, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.iv_collect_jubao, 13);
        sViewsWithIds.put(R.id.tv_say_title, 14);
        sViewsWithIds.put(R.id.rv_pics_multi, 15);
        sViewsWithIds.put(R.id.qmui_flowLayout, 16);
        sViewsWithIds.put(R.id.tv_look_count, 17);
        sViewsWithIds.put(R.id.tv_evaluate, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.tv_fabulous, 20);
        sViewsWithIds.put(R.id.tv_reward, 21);
        sViewsWithIds.put(R.id.ll_fabulous, 22);
        sViewsWithIds.put(R.id.recycle_view_fabulous, 23);
        sViewsWithIds.put(R.id.iv_more, 24);
        sViewsWithIds.put(R.id.recycle_view_reply, 25);
        sViewsWithIds.put(R.id.fifdegEmptyView, 26);
        sViewsWithIds.put(R.id.et_reply, 27);
        sViewsWithIds.put(R.id.tv_send_envalue, 28);
        sViewsWithIds.put(R.id.tv_zanmei, 29);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoryDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 30 must cover every index used, 0 through 29 for tv_zanmei.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityStoryDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The casts
        // must follow the order of the super constructor's view parameters, so slot 3 becomes the
        // title view, slot 27 the reply edit text, and so on.
        super(bindingComponent, root, 0
            , (com.evnerix.du51.widget.CusNewTitleView) bindings[3]
            , (com.vanniktech.emoji.EmojiEditText) bindings[27]
            , (com.evnerix.du51.widget.FifdegEmptyView) bindings[26]
            , (com.evnerix.du51.widget.TCMCustomImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (me.iwf.photopicker.widget.MultiPickResultView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.vanniktech.emoji.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.vanniktech.emoji.EmojiTextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that located slots 0 and 1 once mapping is done; setRootTag then ties
        // the root view to this binding.
        this.llRoot.setTag(null);
        this.llSaysayContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Copies and zeroes the flags under the lock, so a rebind requested during execution sets
        // fresh bits instead of being lost. No views depend on a variable, so nothing further is
        // applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
