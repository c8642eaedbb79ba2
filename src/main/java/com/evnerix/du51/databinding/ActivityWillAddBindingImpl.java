/*
 * Binds one user-info object to a layout. It holds the layout's views and copies the user's header
 * image, nickname, area name and age into four of them. Setting the info through setVariable or
 * setInfo sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Both paths call
 * requestRebind, so the data binding library later runs executeBindings. executeBindings takes and
 * clears the flags under the object's lock, reads the info once and writes the values into the
 * views.
 */
package com.evnerix.du51.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.model.AllUserInfoBean;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.StringUtls;

public class ActivityWillAddBindingImpl extends ActivityWillAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places each id-bearing view that has no binding expression at its slot in the bindings
        // array. Slots 1 to 4 are absent because those views carry expressions and are located
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlAddFriends, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.iv_recog, 7);
        sViewsWithIds.put(R.id.tvAddTag1, 8);
        sViewsWithIds.put(R.id.tvAddTag2, 9);
        sViewsWithIds.put(R.id.etAddMsg, 10);
        sViewsWithIds.put(R.id.cb_99, 11);
        sViewsWithIds.put(R.id.iv_hot_99, 12);
        sViewsWithIds.put(R.id.cb_520, 13);
        sViewsWithIds.put(R.id.iv_hot_520, 14);
        sViewsWithIds.put(R.id.cb_1314, 15);
        sViewsWithIds.put(R.id.iv_hot_1314, 16);
        sViewsWithIds.put(R.id.tvAddSubmit, 17);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityWillAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indices 0 to 17: the root at 0, four tagged views at 1 to 4, and
        // the 13 id views listed above at 5 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWillAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes it in the base class's parameter order. The
        // slot numbers must agree with sViewsWithIds and the layout's tags; otherwise the cast
        // throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (com.kyle.radiogrouplib.NestedRadioLayout) bindings[15]
            , (com.kyle.radiogrouplib.NestedRadioLayout) bindings[13]
            , (com.kyle.radiogrouplib.NestedRadioLayout) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.vanniktech.emoji.EmojiTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the root and the four bound views once mapping has read them.
        this.ivAddHeader.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddArea.setTag(null);
        this.tvAddNick.setTag(null);
        this.tvAddSex.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first bind, so the four views are filled even before any info is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it instead of OR-ing it in loses
                // nothing, because executeBindings treats 0x1 and 0x2 the same through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the same id setInfo reports through notifyPropertyChanged. Any other id returns
        // false and stores nothing. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (21 == variableId) {
            setInfo((AllUserInfoBean.DataBean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AllUserInfoBean.DataBean.UserInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the info as changed. The lock pairs with the snapshot-and-clear in
            // executeBindings, so a set that happens during a bind still leaves its bit for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Null is accepted; the next bind then shows the default values traced in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setInfo that races with this bind sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoNickName = null;
        java.lang.String infoAreaName = null;
        java.lang.String infoNickNameString = null;
        java.lang.String infoAgeValueOf = null;
        java.lang.String infoUserHeader = null;
        int infoAge = 0;
        // Reads mInfo into a local once, so all four views get values from the same object even if
        // setInfo runs meanwhile.
        com.evnerix.du51.business.userinfo.model.AllUserInfoBean.DataBean.UserInfoBean info = mInfo;

        // The mask 0x3 covers the info bit and the invalidate-all bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null info the three strings stay null and the age stays 0. utf8ToString
                // then receives null, and the age text becomes "0". With an age of 25 the text
                // would be "25".
                if (info != null) {
                    // read info.nick_name
                    infoNickName = info.getNick_name();
                    // read info.user_header
                    infoUserHeader = info.getUser_header();
                    // read info.area_name
                    infoAreaName = info.getArea_name();
                    // read info.age
                    infoAge = info.getAge();
                }

                // read StringUtls.utf8ToString(info.nick_name)
                infoNickNameString = StringUtls.utf8ToString(infoNickName);
                // read String.valueOf(info.age)
                infoAgeValueOf = String.valueOf(infoAge);
        }
        // Writes to the views under the same mask as the reads, so a pass with neither bit set
        // changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // The header value goes to BindImgUtils.circleImage, and the age text further down
            // goes to tvAddSex.
            BindImgUtils.circleImage(this.ivAddHeader, infoUserHeader);
            TextViewBindingAdapter.setText(this.tvAddArea, infoAreaName);
            TextViewBindingAdapter.setText(this.tvAddNick, infoNickNameString);
            TextViewBindingAdapter.setText(this.tvAddSex, infoAgeValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
