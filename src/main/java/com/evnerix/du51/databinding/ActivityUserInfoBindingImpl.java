/*
 * Binds a UserInfoModel and a UserInfoContract.Presenter to the views of the user info screen.
 * Setters and change callbacks set bits in the shared mDirtyFlags mask under a lock and request a
 * rebind. executeBindings later takes and clears that mask, reads only the model properties whose
 * bits are set, and writes text, image URLs and click listeners into the views. The model and its
 * emotion, height, orientation and weight beans are registered as observable slots 0 to 4, so
 * their change notifications come back through onFieldChange. Clicks on the editable rows go
 * through one listener that hands the clicked view to the presenter.
 */
package com.evnerix.du51.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evnerix.du51.R;
import com.evnerix.du51.business.userinfo.msg.UserInfoContract;
import com.evnerix.du51.business.userinfo.msg.UserInfoModel;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.StringUtls;
import com.vanniktech.emoji.EmojiTextView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a field, keyed by view id. Each id is
     * mapped to a fixed slot from 25 to 31 in the bindings array that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_userinfo_toobar, 25);
        sViewsWithIds.put(R.id.ll_container, 26);
        sViewsWithIds.put(R.id.rl_nopic, 27);
        sViewsWithIds.put(R.id.ll_haspic, 28);
        sViewsWithIds.put(R.id.recycle_view_pics, 29);
        sViewsWithIds.put(R.id.ll_userinfo_reset_lable, 30);
        sViewsWithIds.put(R.id.qmuiTagFL, 31);
    }
    // views
    private final CoordinatorLayout coordinatorRoot;
    /**
     * These two views are bound here but are not passed to the base constructor, so this class
     * keeps them privately and fills them from slots 12 and 9.
     */
    private final TextView tvUserTags;
    private final TextView tvUserBirth;
    // variables
    private OnClickListenerImpl mPresenterOnViewClickAndroidViewViewOnClickListener;

    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 32-slot array. Tagged views fill slots 0 to
        // 24 and the ids in sViewsWithIds fill slots 25 to 31, which matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding uses. These are the slot ids 0 to 4
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (QMUIFloatLayout) bindings[31]
            , (RecyclerView) bindings[29]
            , (RelativeLayout) bindings[27]
            , (Toolbar) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (EmojiTextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (EmojiTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other uses once the view is stored in its field.
        this.ivUserBg.setTag(null);
        this.ivUserHead.setTag(null);
        this.llUserLable.setTag(null);
        this.llUserinfoResetArea.setTag(null);
        this.llUserinfoResetBirth.setTag(null);
        this.llUserinfoResetHeight.setTag(null);
        this.llUserinfoResetLove.setTag(null);
        this.llUserinfoResetNike.setTag(null);
        this.llUserinfoResetSex.setTag(null);
        this.llUserinfoResetSign.setTag(null);
        this.llUserinfoResetStatus.setTag(null);
        this.llUserinfoResetWeight.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.tvUserTags = (TextView) bindings[12];
        this.tvUserTags.setTag(null);
        this.tvUserBirth = (TextView) bindings[9];
        this.tvUserBirth.setTag(null);
        this.tvRestBg.setTag(null);
        this.tvUserArea.setTag(null);
        this.tvUserHeight.setTag(null);
        this.tvUserIntro.setTag(null);
        this.tvUserLable.setTag(null);
        this.tvUserLove.setTag(null);
        this.tvUserNike.setTag(null);
        this.tvUserSex.setTag(null);
        this.tvUserStatus.setTag(null);
        this.tvUserWeight.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, because the bind pass it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4000 is part of every mask tested in
                // executeBindings, so this one bit forces every block to run on the next pass. For
                // example, 0x4000 & 0x4082 is non-zero, so the nickname is re-read.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from a setter or field change whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ids 6 and 33 belong to this layout. Any other id leaves the bindings
        // untouched and returns false, so the caller can tell the variable was not accepted.
        if (6 == variableId) {
            setData((UserInfoModel) variable);
        }
        else if (33 == variableId) {
            setMPresenter((UserInfoContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(UserInfoModel Data) {
        // Registers the new model under slot 1 so its property notifications reach onChangeData,
        // replacing whatever model held that slot before.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 appears in the mask of every model block, so a new model causes every model
            // property to be re-read and the four child beans to be registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(UserInfoContract.Presenter MPresenter) {
        // The presenter is not registered as an observable. Only bit 0x20 is set, and that bit
        // reaches only the listener block, whose mask is 0x4020.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A false result, for an
        // unknown slot or an unhandled property, means nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEmotion((UserInfoModel.EmotionBean) object, fieldId);
            case 1 :
                return onChangeData((UserInfoModel) object, fieldId);
            case 2 :
                return onChangeDataHeight((UserInfoModel.HeightBean) object, fieldId);
            case 3 :
                return onChangeDataOrientation((UserInfoModel.OrientationBean) object, fieldId);
            case 4 :
                return onChangeDataWeight((UserInfoModel.WeightBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEmotion(UserInfoModel.EmotionBean Data, int fieldId) {
        // fieldId 0 means the whole bean reported a change, and 34 means its name changed. For
        // example, a name change sets 0x40, which only the 0x4043 mask contains, so the next pass
        // refreshes the status text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(UserInfoModel Data, int fieldId) {
        // Each known property id maps to its own bit. For example, fieldId 2 sets 0x100, and only
        // the mask 0x4102 includes it, so only tvUserBirth is rewritten. Sex, header, background
        // and tag count have no such bit, so their individual notifications return false and they
        // refresh only on fieldId 0 or a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHeight(UserInfoModel.HeightBean Data, int fieldId) {
        // Same scheme as the emotion bean. Name changes set 0x800, which falls inside the height
        // mask 0x4806, so the height text is recomputed with its placeholder rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrientation(UserInfoModel.OrientationBean Data, int fieldId) {
        // Name changes set 0x1000, which lies inside the orientation mask 0x500a used for
        // tvUserLove.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeight(UserInfoModel.WeightBean Data, int fieldId) {
        // Name changes set 0x2000, which lies inside the weight mask 0x6012 used for tvUserWeight.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass, and none of its bits are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once keeps every block in this pass working on the same model and
        // presenter, even if a setter swaps them midway.
        UserInfoModel data = mData;
        UserInfoContract.Presenter mPresenter = mMPresenter;
        String dataSexName = null;
        String dataUserBg = null;
        String dataUserHeader = null;
        UserInfoModel.SexBean dataSex = null;
        int dataUserTagsNum = 0;
        String dataUserTagsNumText = null;
        String dataIntroduction = null;
        String stringUtlsUtf8ToStringIntroduction = null;
        String dataNickName = null;
        String stringUtlsUtf8ToStringNickName = null;
        String dataBirthday = null;
        String dataAreaName = null;
        UserInfoModel.EmotionBean dataEmotion = null;
        String dataEmotionName = null;
        boolean dataEmotionIsEmpty = false;
        UserInfoModel.HeightBean dataHeight = null;
        String dataHeightName = null;
        boolean dataHeightIsEmpty = false;
        UserInfoModel.OrientationBean dataOrientation = null;
        String dataOrientationName = null;
        boolean dataOrientationIsEmpty = false;
        UserInfoModel.WeightBean dataWeight = null;
        String dataWeightName = null;
        boolean dataWeightIsEmpty = false;

        // 0x7fdf covers bits 0 to 14 except 0x20. A presenter-only change therefore skips every
        // model read, and the locals keep their null, 0 or false defaults. Those defaults are
        // never written, because each view update below is gated by the same mask.
        if ((dirtyFlags & 0x7fdfL) != 0) {

                // 0x4043 combines the initial bit, the emotion name, the whole model and the whole
                // emotion bean. Any of these makes the status text be recomputed.
                if ((dirtyFlags & 0x4043L) != 0) {
                        if (data != null) {
                            // read data.emotion
                            dataEmotion = data.getEmotion();
                        }
                        // Registers the bean the model currently holds each time, so listening
                        // follows a replaced emotion object rather than the old one.
                        updateRegistration(0, dataEmotion);

                        if (dataEmotion != null) {
                            // read data.emotion.name
                            dataEmotionName = dataEmotion.getName();
                        }
                    // read empty(data.emotion.name)
                    dataEmotionIsEmpty = TextUtils.isEmpty(dataEmotionName);
                    // These extra bits go only into the local copy and record which side of the
                    // placeholder choice this pass took.
                    if((dirtyFlags & 0x4043L) != 0) {
                        if(dataEmotionIsEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // Runs on the introduction's own bit 0x400 or on a model-wide change. The raw
                // value is passed through StringUtls.utf8ToString before it is shown.
                if ((dirtyFlags & 0x4402L) != 0) {

                        if (data != null) {
                            // read data.introduction
                            dataIntroduction = data.getIntroduction();
                        }

                        // read StringUtls.utf8ToString(data.introduction)
                        stringUtlsUtf8ToStringIntroduction = StringUtls.utf8ToString(dataIntroduction);
                }
                // This mask holds only the initial bit and the model bit, so sex, avatar,
                // background and tag count have no finer trigger than a model-wide change.
                if ((dirtyFlags & 0x4002L) != 0) {

                        if (data != null) {
                            // read data.sex
                            dataSex = data.getSex();
                            // read data.user_header
                            dataUserHeader = data.getUser_header();
                            // read data.user_bg
                            dataUserBg = data.getUser_bg();
                            // read data.user_tags_num
                            dataUserTagsNum = data.getUser_tags_num();
                        }

                        if (dataSex != null) {
                            // read data.sex.name
                            dataSexName = dataSex.getName();
                        }
                        // read "(" + data.user_tags_num + ")"
                        dataUserTagsNumText = "(".concat(String.valueOf(dataUserTagsNum)).concat(")");
                }
                if ((dirtyFlags & 0x4082L) != 0) {

                        if (data != null) {
                            // read data.nick_name
                            dataNickName = data.getNick_name();
                        }

                        // read StringUtls.utf8ToString(data.nick_name)
                        stringUtlsUtf8ToStringNickName = StringUtls.utf8ToString(dataNickName);
                }
                // 0x4806 combines the initial bit, the height name, the whole model and the whole
                // height bean.
                if ((dirtyFlags & 0x4806L) != 0) {

                        if (data != null) {
                            // read data.height
                            dataHeight = data.getHeight();
                        }
                        // Registers the height bean in slot 2, so that changes to it arrive at
                        // onChangeDataHeight.
                        updateRegistration(2, dataHeight);

                        if (dataHeight != null) {
                            // read data.height.name
                            dataHeightName = dataHeight.getName();
                        }
                    // read empty(data.height.name)
                    dataHeightIsEmpty = TextUtils.isEmpty(dataHeightName);
                    if((dirtyFlags & 0x4806L) != 0) {
                        if(dataHeightIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x4102L) != 0) {

                        if (data != null) {
                            // read data.birthday
                            dataBirthday = data.getBirthday();
                        }
                }
                if ((dirtyFlags & 0x4202L) != 0) {

                        if (data != null) {
                            // read data.area_name
                            dataAreaName = data.getArea_name();
                        }
                }
                // 0x500a combines the initial bit, the orientation name, the whole model and the
                // whole orientation bean.
                if ((dirtyFlags & 0x500aL) != 0) {

                        if (data != null) {
                            // read data.orientation
                            dataOrientation = data.getOrientation();
                        }
                        updateRegistration(3, dataOrientation);

                        if (dataOrientation != null) {
                            // read data.orientation.name
                            dataOrientationName = dataOrientation.getName();
                        }
                    // read empty(data.orientation.name)
                    dataOrientationIsEmpty = TextUtils.isEmpty(dataOrientationName);
                    if((dirtyFlags & 0x500aL) != 0) {
                        if(dataOrientationIsEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // 0x6012 combines the initial bit, the weight name, the whole model and the whole
                // weight bean.
                if ((dirtyFlags & 0x6012L) != 0) {

                        if (data != null) {
                            // read data.weight
                            dataWeight = data.getWeight();
                        }
                        updateRegistration(4, dataWeight);

                        if (dataWeight != null) {
                            // read data.weight.name
                            dataWeightName = dataWeight.getName();
                        }
                    // read empty(data.weight.name)
                    dataWeightIsEmpty = TextUtils.isEmpty(dataWeightName);
                    if((dirtyFlags & 0x6012L) != 0) {
                        if(dataWeightIsEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
        }

        String dataOrientationIsEmptyDataOrien = null;

        String hEmptyDataHei = null;

        String dataWeightIsEmptyDataWe = null;

        String bEmptyDataEmo = null;
        OnClickListenerImpl mPresenterOnViewClickAndroidViewViewOnClickListener = null;
        // With a null presenter the local listener stays null, so the block below removes the
        // click listener from every wired view.
        if ((dirtyFlags & 0x4020L) != 0) {

            if (mPresenter != null) {
                // read mPresenter::onViewClick
                mPresenterOnViewClickAndroidViewViewOnClickListener = (((this.mPresenterOnViewClickAndroidViewViewOnClickListener == null) ? (this.mPresenterOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mPresenterOnViewClickAndroidViewViewOnClickListener).setValue(mPresenter));
            }
        }
        // TextUtils.isEmpty is true for both null and "". For example, an orientation name of ""
        // or a missing orientation bean shows "暂无", while "A" is shown as is.
        if ((dirtyFlags & 0x500aL) != 0) {
            // read empty(data.orientation.name) ? "暂无" : data.orientation.name
            dataOrientationIsEmptyDataOrien = ((dataOrientationIsEmpty) ? ("暂无") : (dataOrientationName));
        }
        if ((dirtyFlags & 0x4043L) != 0) {
            // read empty(data.emotion.name) ? "暂无" : data.emotion.name
            bEmptyDataEmo = ((dataEmotionIsEmpty) ? ("暂无") : (dataEmotionName));
        }
        if ((dirtyFlags & 0x6012L) != 0) {
            // read empty(data.weight.name) ? "暂无" : data.weight.name
            dataWeightIsEmptyDataWe = ((dataWeightIsEmpty) ? ("暂无") : (dataWeightName));
        }
        if ((dirtyFlags & 0x4806L) != 0) {
            // read empty(data.height.name) ? "暂无" : data.height.name
            hEmptyDataHei = ((dataHeightIsEmpty) ? ("暂无") : (dataHeightName));
        }
        // The URLs go to the BindImgUtils helpers even when they are null, which happens when
        // there is no model.
        if ((dirtyFlags & 0x4002L) != 0) {
            BindImgUtils.loadNoImage(this.ivUserBg, dataUserBg);
            BindImgUtils.circleImage(this.ivUserHead, dataUserHeader);
        }
        // All 13 views share one listener, so the presenter's onViewClick must tell the rows apart
        // by the View it receives.
        if ((dirtyFlags & 0x4020L) != 0) {
            this.ivUserHead.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserLable.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetArea.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetBirth.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetHeight.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetLove.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetNike.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetSex.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetSign.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetStatus.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.llUserinfoResetWeight.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.tvRestBg.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
            this.tvUserLable.setOnClickListener(mPresenterOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x500aL) != 0) {
            // tvUserLove shows the orientation name, or the placeholder when that name is empty.
            TextViewBindingAdapter.setText(this.tvUserLove, dataOrientationIsEmptyDataOrien);
        }
        if ((dirtyFlags & 0x6012L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserWeight, dataWeightIsEmptyDataWe);
        }
        if ((dirtyFlags & 0x4043L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserStatus, bEmptyDataEmo);
        }
        if ((dirtyFlags & 0x4806L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserHeight, hEmptyDataHei);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // The tag count and the sex name share the model-only mask 0x4002, so they are always
            // written together.
            TextViewBindingAdapter.setText(this.tvUserTags, dataUserTagsNumText);
            TextViewBindingAdapter.setText(this.tvUserSex, dataSexName);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            // The nickname is shown only after the same utf8ToString conversion as the
            // introduction.
            TextViewBindingAdapter.setText(this.tvUserNike, stringUtlsUtf8ToStringNickName);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserIntro, stringUtlsUtf8ToStringIntroduction);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserBirth, dataBirthday);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserArea, dataAreaName);
        }
    }

    /**
     * A static nested class, so the listener holds only the presenter and not the binding.
     * setValue returns null for a null presenter, so its result can be handed straight to
     * setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private UserInfoContract.Presenter value;
        public OnClickListenerImpl setValue(UserInfoContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards every click, whichever view received it, to the single presenter method.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.emotion._all
        flag 1 (0x2L): data._all
        flag 2 (0x4L): data.height._all
        flag 3 (0x8L): data.orientation._all
        flag 4 (0x10L): data.weight._all
        flag 5 (0x20L): mPresenter
        flag 6 (0x40L): data.emotion.name
        flag 7 (0x80L): data.nick_name
        flag 8 (0x100L): data.birthday
        flag 9 (0x200L): data.area_name
        flag 10 (0x400L): data.introduction
        flag 11 (0x800L): data.height.name
        flag 12 (0x1000L): data.orientation.name
        flag 13 (0x2000L): data.weight.name
        flag 14 (0x4000L): null
        flag 15 (0x8000L): empty(data.orientation.name) ? 暂无 : data.orientation.name
        flag 16 (0x10000L): empty(data.orientation.name) ? 暂无 : data.orientation.name
        flag 17 (0x20000L): empty(data.emotion.name) ? 暂无 : data.emotion.name
        flag 18 (0x40000L): empty(data.emotion.name) ? 暂无 : data.emotion.name
        flag 19 (0x80000L): empty(data.weight.name) ? 暂无 : data.weight.name
        flag 20 (0x100000L): empty(data.weight.name) ? 暂无 : data.weight.name
        flag 21 (0x200000L): empty(data.height.name) ? 暂无 : data.height.name
        flag 22 (0x400000L): empty(data.height.name) ? 暂无 : data.height.name
    flag mapping end*/
}
