/*
 * Implements the fragment_mine binding in three steps: it maps the inflated views into fields,
 * tracks changed inputs as bits in mDirtyFlags, and copies the presenter and data into the views
 * during executeBindings. A setter stores its variable, raises its bit under the object's lock and
 * requests a rebind. The library later runs executeBindings, which takes and clears the bits and
 * updates only the views that depend on the changed inputs. A single reused OnClickListenerImpl
 * serves every clickable view and forwards each click to the presenter's handleIntent. The
 * DataBean supplies the counts, nick name, search id, avatar and the visibility of two status
 * icons.
 */
package com.evnerix.du51.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnerix.du51.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * There are no included sub-layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but are not tagged to their slots, 33 to 40. mapBindings finds
     * these by id, while slots 0 to 32 hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_userid_lable, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.rg_order_container, 35);
        sViewsWithIds.put(R.id.tv_dfh, 36);
        sViewsWithIds.put(R.id.tv_dsh, 37);
        sViewsWithIds.put(R.id.tv_dot_fans, 38);
        sViewsWithIds.put(R.id.tv_dpj, 39);
        sViewsWithIds.put(R.id.ll_not_login_cover, 40);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * tvFriendsCount and ivTrueName are updated by the bindings but have no public field in the
     * base class, so only this class holds them.
     */
    @NonNull
    private final android.widget.TextView tvFriendsCount;
    @NonNull
    private final android.widget.ImageView ivTrueName;
    // variables
    @Nullable
    private OnClickListenerImpl presenterClickListener;

    /**
     * Sizes the binding array at 41 so mapBindings can place every view in its slot, 0 to 40, then
     * passes the filled array to the private constructor.
     */
    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Picks each view out of the array by slot and casts it to the declared type. A local field
     * count of 0 means no observable fields are watched, which is why onFieldChange always returns
     * false.
     */
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[22]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[28]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[29]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[26]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[30]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[21]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[25]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[24]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[20]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[23]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[27]
            , (com.evnerix.du51.widget.CusInfoBar) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (com.vanniktech.emoji.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[34]
            );
        // Clears the tag that mapBindings used to locate each tagged view, freeing it for other
        // use.
        this.btnBemember.setTag(null);
        this.btnLogin.setTag(null);
        this.cibLookedme.setTag(null);
        this.cibMemberService.setTag(null);
        this.cibMyOrder.setTag(null);
        this.cibMyTask.setTag(null);
        this.cibMyTixian.setTag(null);
        this.cibMyaction.setTag(null);
        this.cibMyblackrecord.setTag(null);
        this.cibMycolection.setTag(null);
        this.cibMypage.setTag(null);
        this.cibMypicture.setTag(null);
        this.cibMyrealId.setTag(null);
        this.cibSuggest.setTag(null);
        this.ivDazhuanpan.setTag(null);
        this.ivDuihuanma.setTag(null);
        this.ivMember.setTag(null);
        this.ivSet.setTag(null);
        this.ivUserHead.setTag(null);
        this.llFans.setTag(null);
        this.llHuidou.setTag(null);
        this.llMyFocus.setTag(null);
        this.llMyFriend.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvFriendsCount = (android.widget.TextView) bindings[11];
        this.tvFriendsCount.setTag(null);
        this.ivTrueName = (android.widget.ImageView) bindings[5];
        this.ivTrueName.setTag(null);
        this.rbDfh.setTag(null);
        this.rbDpj.setTag(null);
        this.rbDsh.setTag(null);
        this.tvCopy.setTag(null);
        this.tvResetUsemsg.setTag(null);
        this.tvUserNike.setTag(null);
        this.tvUseridValue.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object instead of creating a new one.
        setRootTag(root);
        // Forces a first full pass, so the views show the empty state before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than OR-ing them, which also overwrites the all-ones starting
        // value. 0x4 alone matches both masks tested in executeBindings, 0x5 and 0x6, so every
        // block runs again.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while a setter or invalidateAll has raised a bit that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false, telling the caller this
        // variable does not belong to the layout.
        boolean variableSet = true;
        // binding variable ids: 33 = MPresenter, 21 = info
        if (33 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setMPresenter((com.evnerix.du51.business.mine.me.MineContract.Presenter) variable);
        }
        else if (21 == variableId) {
            setInfo((com.evnerix.du51.business.mine.me.MineModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised under the lock, so a pass that takes bit 0x1
     * also sees the new presenter. requestRebind only schedules executeBindings and does not run
     * it here.
     */
    public void setMPresenter(@Nullable com.evnerix.du51.business.mine.me.MineContract.Presenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2. For example, if only setInfo ran since the last pass, flags are 0x2: 0x2 & 0x5
     * is 0, so the listeners are left alone, while 0x2 & 0x6 is 2, so every data-driven view
     * refreshes.
     */
    public void setInfo(@Nullable com.evnerix.du51.business.mine.me.MineModel.DataBean info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass
        // raises its bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoUserHeader = null;
        int infoIsTrueName = 0;
        java.lang.String infoUserFriendsJavaLangStringUserFriends = null;
        int infoVip = 0;
        java.lang.String androidStringReMoneyBeMember = null;
        java.lang.String infoNickName = null;
        int infoVipBadgePeIcon = 0;
        java.lang.String infoNickNameCostJavaLangStringNickName = null;
        int infoUserFans = 0;
        java.lang.String infoUserFansJavaLangStringUserFans = null;
        int BooleanInfoVipInfoVipVIEWVISIBLEViewGONE = 0;
        java.lang.String infoUserSearchId = null;
        int infoUserFollow = 0;
        java.lang.String infoUserFollowJavaLangStringUserFollow = null;
        int BooleanInfoIsTrueNameInfoIsTrueName1ViewVISIBLEViewGONE = 0;
        int infoUserHot = 0;
        java.lang.String infoUserHotJavaLangStringUserHot = null;
        com.evnerix.du51.business.mine.me.MineContract.Presenter mMPresenter = this.mMPresenter;
        com.evnerix.du51.business.mine.me.MineModel.DataBean.UserInfoBean infoUserInfo = null;
        com.evnerix.du51.business.mine.me.MineModel.DataBean info = mInfo;
        boolean BooleanInfoIsTrueName = false;
        OnClickListenerImpl presenterClickListener = null;
        int infoUserFriends = 0;
        boolean BooleanInfoVip = false;

        // 0x5 covers a new presenter (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With no presenter the local listener stays null, and the loop below removes
                // click handling from every listed view.
                if (mMPresenter != null) {
                    // read MMPresenter::handleIntent
                    if (this.presenterClickListener == null) {
                        // Created once and then reused; a later presenter only replaces its target
                        // through setValue.
                        this.presenterClickListener = new OnClickListenerImpl();
                    }
                    presenterClickListener = this.presenterClickListener.setValue(mMPresenter);
                }
        }
        // 0x6 covers new data (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With null info the four counts keep their 0 defaults, so each count text becomes
                // "0".
                if (info != null) {
                    // read info.user_friends
                    infoUserFriends = info.getUser_friends();
                    // read info.user_follow
                    infoUserFollow = info.getUser_follow();
                    // read info.user_info
                    infoUserInfo = info.getUser_info();
                    // read info.user_fans
                    infoUserFans = info.getUser_fans();
                    // read info.user_hot
                    infoUserHot = info.getUser_hot();
                }

                // read String.valueOf(user_friends)
                infoUserFriendsJavaLangStringUserFriends = java.lang.String.valueOf(infoUserFriends);
                // read String.valueOf(user_follow)
                infoUserFollowJavaLangStringUserFollow = java.lang.String.valueOf(infoUserFollow);
                // read String.valueOf(user_fans)
                infoUserFansJavaLangStringUserFans = java.lang.String.valueOf(infoUserFans);
                // read String.valueOf(user_hot)
                infoUserHotJavaLangStringUserHot = java.lang.String.valueOf(infoUserHot);

                // A missing user_info leaves the header and search id null and both the true-name
                // and vip values at 0, so both status conditions below come out false.
                if (infoUserInfo != null) {
                    // read info.user_info.user_header
                    infoUserHeader = infoUserInfo.getUser_header();
                    // read info.user_info.search_id
                    infoUserSearchId = infoUserInfo.getSearch_id();
                    // read info.user_info.is_true_name
                    infoIsTrueName = infoUserInfo.getIs_true_name();
                    // read info.user_info.vip
                    infoVip = infoUserInfo.getVip();
                    // read info.user_info.nick_name
                    infoNickName = infoUserInfo.getNick_name();
                    // read info.user_info.vip_badpe_icon
                    infoVipBadgePeIcon = infoUserInfo.getVip_badpe_icon();
                }
                // read info.user_info.is_true_name == 1
                BooleanInfoIsTrueName = (infoIsTrueName) == (1);
                // read info.user_info.vip == 1
                BooleanInfoVip = (infoVip) == (1);
                // read StringUtls.utf8ToString(user_info.nick_name)
                infoNickNameCostJavaLangStringNickName = com.evnerix.du51.utils.StringUtls.utf8ToString(infoNickName);

                if((dirtyFlags & 0x6L) != 0) {
                    if(BooleanInfoIsTrueName) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(BooleanInfoVip) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read BooleanInfoIsTrueName ? View.VISIBLE : View.GONE
                BooleanInfoIsTrueNameInfoIsTrueName1ViewVISIBLEViewGONE = (BooleanInfoIsTrueName) ? (View.VISIBLE) : (View.GONE);
                // read BooleanInfoVip ? @string/remoney : @string/beMember
                androidStringReMoneyBeMember = this.btnBemember.getResources().getString((BooleanInfoVip) ? (R.string.remoney) : (R.string.beMember));
                // read BooleanInfoVip ? View.VISIBLE : View.GONE
                BooleanInfoVipInfoVipVIEWVISIBLEViewGONE = (BooleanInfoVip) ? (View.VISIBLE) : (View.GONE);
        }
        // Listeners are applied only after a presenter change or a full invalidation, never after
        // a data change alone. ivMember, ivTrueName, tvFriendsCount and the rb text views receive
        // no listener here.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnBemember.setOnClickListener(presenterClickListener);
            this.btnLogin.setOnClickListener(presenterClickListener);
            this.cibLookedme.setOnClickListener(presenterClickListener);
            this.cibMemberService.setOnClickListener(presenterClickListener);
            this.cibMyOrder.setOnClickListener(presenterClickListener);
            this.cibMyTask.setOnClickListener(presenterClickListener);
            this.cibMyTixian.setOnClickListener(presenterClickListener);
            this.cibMyaction.setOnClickListener(presenterClickListener);
            this.cibMyblackrecord.setOnClickListener(presenterClickListener);
            this.cibMycolection.setOnClickListener(presenterClickListener);
            this.cibMypage.setOnClickListener(presenterClickListener);
            this.cibMypicture.setOnClickListener(presenterClickListener);
            this.cibMyrealId.setOnClickListener(presenterClickListener);
            this.cibSuggest.setOnClickListener(presenterClickListener);
            this.ivDazhuanpan.setOnClickListener(presenterClickListener);
            this.ivDuihuanma.setOnClickListener(presenterClickListener);
            this.ivSet.setOnClickListener(presenterClickListener);
            this.ivUserHead.setOnClickListener(presenterClickListener);
            this.llFans.setOnClickListener(presenterClickListener);
            this.llHuidou.setOnClickListener(presenterClickListener);
            this.llMyFocus.setOnClickListener(presenterClickListener);
            this.llMyFriend.setOnClickListener(presenterClickListener);
            this.tvCopy.setOnClickListener(presenterClickListener);
            this.tvResetUsemsg.setOnClickListener(presenterClickListener);
        }
        // Applies every data-derived value together. Example: vip 1 and is_true_name 0 show
        // ivMember with the vip_badpe_icon badge, hide ivTrueName and set btnBemember from
        // R.string.remoney. Any vip other than 1, such as 2, takes the same branch as 0.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnBemember, androidStringReMoneyBeMember);
            this.ivMember.setVisibility(BooleanInfoVipInfoVipVIEWVISIBLEViewGONE);
            // loadImage is called even when ivMember is GONE, and it receives 0 when info or
            // user_info is null.
            com.evnerix.du51.utils.BindImgUtils.loadImage(this.ivMember, infoVipBadgePeIcon);
            com.evnerix.du51.utils.BindImgUtils.circleImage(this.ivUserHead, infoUserHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendsCount, infoUserFriendsJavaLangStringUserFriends);
            this.ivTrueName.setVisibility(BooleanInfoIsTrueNameInfoIsTrueName1ViewVISIBLEViewGONE);
            // The three rb texts map as follows: rbDfh shows user_follow, rbDpj shows user_hot and
            // rbDsh shows user_fans.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbDfh, infoUserFollowJavaLangStringUserFollow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbDpj, infoUserHotJavaLangStringUserHot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbDsh, infoUserFansJavaLangStringUserFans);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNike, infoNickNameCostJavaLangStringNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseridValue, infoUserSearchId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that clicks are sent to; setValue replaces it in place.
         */
        private com.evnerix.du51.business.mine.me.MineContract.Presenter value;
        /**
         * Returns this only for a non-null presenter. A null presenter yields a null listener,
         * which leaves the views with no click handler.
         */
        public OnClickListenerImpl setValue(com.evnerix.du51.business.mine.me.MineContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tapped view. One instance serves every clickable view, so this argument
            // is the only thing that differs between clicks.
            this.value.handleIntent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MPresenter
        flag 1 (0x2L): info
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): is_true_name == 1 branches
        flag 5 (0x20L) - flag 8 (0x100L): vip == 1 branches
    flag mapping end*/
}
