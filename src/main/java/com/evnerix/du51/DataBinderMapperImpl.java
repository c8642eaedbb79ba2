/*
 * Works out which binding class to build for an inflated layout, and converts between layout tags,
 * layout resource ids and bindable-property names. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a gap-free internal id from 1 to 80. getDataBinder then reads the
 * root view's tag and passes both to one of two switch methods, chosen by the id's block of 50;
 * that method checks the tag against the expected string and constructs the matching binding. Tag
 * strings turn back into resource ids through InnerLayoutIdLookup, and property ids turn into
 * names through InnerBrLookup. Every table is static and filled once by a static initializer, so
 * the methods read fixed shared state and need no particular call order.
 */
package com.evnerix.du51;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evnerix.du51.databinding.ActSelectSexBindingImpl;
import com.evnerix.du51.databinding.ActivityAboutBindingImpl;
import com.evnerix.du51.databinding.ActivityAddressBindingImpl;
import com.evnerix.du51.databinding.ActivityAddressManagerBindingImpl;
import com.evnerix.du51.databinding.ActivityAfterSaleMainBindingImpl;
import com.evnerix.du51.databinding.ActivityApplyAfterSaleBindingImpl;
import com.evnerix.du51.databinding.ActivityBindAuthBindingImpl;
import com.evnerix.du51.databinding.ActivityBindPhoneBindingImpl;
import com.evnerix.du51.databinding.ActivityCallMeBindingImpl;
import com.evnerix.du51.databinding.ActivityChoiceLableBindingImpl;
import com.evnerix.du51.databinding.ActivityCircledetailLayoutBindingImpl;
import com.evnerix.du51.databinding.ActivityCircledetailinfoLayoutBindingImpl;
import com.evnerix.du51.databinding.ActivityCommBindingImpl;
import com.evnerix.du51.databinding.ActivityCreateBindingImpl;
import com.evnerix.du51.databinding.ActivityDuihuanmaBindingImpl;
import com.evnerix.du51.databinding.ActivityEditUserMsgBindingImpl;
import com.evnerix.du51.databinding.ActivityFabulousBindingImpl;
import com.evnerix.du51.databinding.ActivityFeedbackBindingImpl;
import com.evnerix.du51.databinding.ActivityFilterRankBindingImpl;
import com.evnerix.du51.databinding.ActivityGetlinkinfoBindingImpl;
import com.evnerix.du51.databinding.ActivityGroupListBindingImpl;
import com.evnerix.du51.databinding.ActivityHelpBindingImpl;
import com.evnerix.du51.databinding.ActivityInterestBindingImpl;
import com.evnerix.du51.databinding.ActivityLoginBindBindingImpl;
import com.evnerix.du51.databinding.ActivityLoginBindingImpl;
import com.evnerix.du51.databinding.ActivityMainBindingImpl;
import com.evnerix.du51.databinding.ActivityMemberBindingImpl;
import com.evnerix.du51.databinding.ActivityMyFriendsBindingImpl;
import com.evnerix.du51.databinding.ActivityNewFrendsBindingImpl;
import com.evnerix.du51.databinding.ActivityPostBindingImpl;
import com.evnerix.du51.databinding.ActivityRankingBindingImpl;
import com.evnerix.du51.databinding.ActivityRegisterBindBindingImpl;
import com.evnerix.du51.databinding.ActivityRequestgetmoneyBindingImpl;
import com.evnerix.du51.databinding.ActivityResetNickBindingImpl;
import com.evnerix.du51.databinding.ActivityResetSignBindingImpl;
import com.evnerix.du51.databinding.ActivitySearchFrendsBindingImpl;
import com.evnerix.du51.databinding.ActivitySecretSettingBindingImpl;
import com.evnerix.du51.databinding.ActivitySelectFriendsBindingImpl;
import com.evnerix.du51.databinding.ActivityStoryDetailBindingImpl;
import com.evnerix.du51.databinding.ActivitySuggestBindingImpl;
import com.evnerix.du51.databinding.ActivityUnBindBindingImpl;
import com.evnerix.du51.databinding.ActivityUserInfoBindingImpl;
import com.evnerix.du51.databinding.ActivityWillAddBindingImpl;
import com.evnerix.du51.databinding.ActivityZanBindingImpl;
import com.evnerix.du51.databinding.FragmentAuthBindingImpl;
import com.evnerix.du51.databinding.FragmentAutoBindingImpl;
import com.evnerix.du51.databinding.FragmentBecomeMemberBindingImpl;
import com.evnerix.du51.databinding.FragmentBlackListBindingImpl;
import com.evnerix.du51.databinding.FragmentCertificateBindingImpl;
import com.evnerix.du51.databinding.FragmentColectionBindingImpl;
import com.evnerix.du51.databinding.FragmentCustomListBindingImpl;
import com.evnerix.du51.databinding.FragmentFansAttentionBindingImpl;
import com.evnerix.du51.databinding.FragmentHistoryBindingImpl;
import com.evnerix.du51.databinding.FragmentHomeAttentionBindingImpl;
import com.evnerix.du51.databinding.FragmentHomeBindingImpl;
import com.evnerix.du51.databinding.FragmentHomeCircleBindingImpl;
import com.evnerix.du51.databinding.FragmentHomePageBindingImpl;
import com.evnerix.du51.databinding.FragmentHomeRecommendBindingImpl;
import com.evnerix.du51.databinding.FragmentHuidouBindingImpl;
import com.evnerix.du51.databinding.FragmentKindBindingImpl;
import com.evnerix.du51.databinding.FragmentKindBrandBindingImpl;
import com.evnerix.du51.databinding.FragmentKindCommBindingImpl;
import com.evnerix.du51.databinding.FragmentKindSportBindingImpl;
import com.evnerix.du51.databinding.FragmentLoginBindingImpl;
import com.evnerix.du51.databinding.FragmentLuncherBindingImpl;
import com.evnerix.du51.databinding.FragmentMineBindingImpl;
import com.evnerix.du51.databinding.FragmentMsgBindingImpl;
import com.evnerix.du51.databinding.FragmentMyTaskBindingImpl;
import com.evnerix.du51.databinding.FragmentNecessaryDataBindingImpl;
import com.evnerix.du51.databinding.FragmentRegisterBindingImpl;
import com.evnerix.du51.databinding.FragmentResetPassBindingImpl;
import com.evnerix.du51.databinding.FragmentSetBindingImpl;
import com.evnerix.du51.databinding.ItemAddressBindingImpl;
import com.evnerix.du51.databinding.ItemFavoProBindingImpl;
import com.evnerix.du51.databinding.ItemLableBindingImpl;
import com.evnerix.du51.databinding.ItemLableChoicedBindingImpl;
import com.evnerix.du51.databinding.ItemLableContainerBindingImpl;
import com.evnerix.du51.databinding.ItemLableShowBindingImpl;
import com.evnerix.du51.databinding.PopupwindowAddFriendsBindingImpl;
import com.evnerix.du51.databinding.TestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is named in four places that must agree: its LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case with the tag literal, and its
 * InnerLayoutIdLookup key. Nothing in this class cross-checks them at runtime. A layout missing
 * from any one of them is either never bound or reported under the wrong id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not handled here". The ids then run without gaps to 80, so (id - 1)
   * / 50 always selects an existing dispatch method.
   */
  private static final int LAYOUT_ACTSELECTSEX = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALEMAIN = 5;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALE = 6;

  private static final int LAYOUT_ACTIVITYBINDAUTH = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 8;

  private static final int LAYOUT_ACTIVITYCALLME = 9;

  private static final int LAYOUT_ACTIVITYCHOICELABLE = 10;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAILLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAILINFOLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYCOMM = 13;

  private static final int LAYOUT_ACTIVITYCREATE = 14;

  private static final int LAYOUT_ACTIVITYDUIHUANMA = 15;

  private static final int LAYOUT_ACTIVITYEDITUSERMSG = 16;

  private static final int LAYOUT_ACTIVITYFABULOUS = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFILTERRANK = 19;

  private static final int LAYOUT_ACTIVITYGETLINKINFO = 20;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 21;

  private static final int LAYOUT_ACTIVITYHELP = 22;

  private static final int LAYOUT_ACTIVITYINTEREST = 23;

  /**
   * activity_login is 24 and activity_login_bind is 25. They are separate ids with separate tags,
   * and neither is treated as a variant of the other.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYLOGINBIND = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMEMBER = 27;

  private static final int LAYOUT_ACTIVITYMYFRIENDS = 28;

  private static final int LAYOUT_ACTIVITYNEWFRENDS = 29;

  private static final int LAYOUT_ACTIVITYPOST = 30;

  private static final int LAYOUT_ACTIVITYRANKING = 31;

  private static final int LAYOUT_ACTIVITYREGISTERBIND = 32;

  private static final int LAYOUT_ACTIVITYREQUESTGETMONEY = 33;

  private static final int LAYOUT_ACTIVITYRESETNICK = 34;

  private static final int LAYOUT_ACTIVITYRESETSIGN = 35;

  private static final int LAYOUT_ACTIVITYSEARCHFRENDS = 36;

  private static final int LAYOUT_ACTIVITYSECRETSETTING = 37;

  private static final int LAYOUT_ACTIVITYSELECTFRIENDS = 38;

  private static final int LAYOUT_ACTIVITYSTORYDETAIL = 39;

  private static final int LAYOUT_ACTIVITYSUGGEST = 40;

  private static final int LAYOUT_ACTIVITYUNBIND = 41;

  private static final int LAYOUT_ACTIVITYUSERINFO = 42;

  private static final int LAYOUT_ACTIVITYWILLADD = 43;

  private static final int LAYOUT_ACTIVITYZAN = 44;

  /**
   * The fragment layouts begin at 45. Ids 45 to 50 fall in the first block of 50, so the fragment
   * cases are split across both dispatch methods.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 45;

  private static final int LAYOUT_FRAGMENTAUTO = 46;

  private static final int LAYOUT_FRAGMENTBECOMEMEMBER = 47;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 48;

  private static final int LAYOUT_FRAGMENTCERTIFICATE = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so fragment_colection is the final
   * case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCOLECTION = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every later one are built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMLIST = 51;

  private static final int LAYOUT_FRAGMENTFANSATTENTION = 52;

  private static final int LAYOUT_FRAGMENTHISTORY = 53;

  private static final int LAYOUT_FRAGMENTHOME = 54;

  private static final int LAYOUT_FRAGMENTHOMEATTENTION = 55;

  private static final int LAYOUT_FRAGMENTHOMECIRCLE = 56;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 57;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 58;

  private static final int LAYOUT_FRAGMENTHUIDOU = 59;

  private static final int LAYOUT_FRAGMENTKIND = 60;

  private static final int LAYOUT_FRAGMENTKINDBRAND = 61;

  private static final int LAYOUT_FRAGMENTKINDCOMM = 62;

  private static final int LAYOUT_FRAGMENTKINDSPORT = 63;

  private static final int LAYOUT_FRAGMENTLOGIN = 64;

  private static final int LAYOUT_FRAGMENTLUNCHER = 65;

  private static final int LAYOUT_FRAGMENTMINE = 66;

  private static final int LAYOUT_FRAGMENTMSG = 67;

  private static final int LAYOUT_FRAGMENTMYTASK = 68;

  private static final int LAYOUT_FRAGMENTNECESSARYDATA = 69;

  private static final int LAYOUT_FRAGMENTREGISTER = 70;

  private static final int LAYOUT_FRAGMENTRESETPASS = 71;

  private static final int LAYOUT_FRAGMENTSET = 72;

  /**
   * The layouts whose names start with item_ hold ids 73 to 78, all inside the second block.
   */
  private static final int LAYOUT_ITEMADDRESS = 73;

  private static final int LAYOUT_ITEMFAVOPRO = 74;

  private static final int LAYOUT_ITEMLABLE = 75;

  private static final int LAYOUT_ITEMLABLECHOICED = 76;

  private static final int LAYOUT_ITEMLABLECONTAINER = 77;

  private static final int LAYOUT_ITEMLABLESHOW = 78;

  /**
   * popupwindow_add_friends is 79: (79 - 1) / 50 = 1, so it is dispatched like the item_ layouts
   * before it.
   */
  private static final int LAYOUT_POPUPWINDOWADDFRIENDS = 79;

  /**
   * 80 is the highest id and equals the initial capacity of both layout tables. (80 - 1) / 50 = 1.
   * An id of 101 would give index 2, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_TEST = 80;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values. Any resource id not put
   * into it reads back as 0, which getDataBinder relies on to reject unknown layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Each of the 80 layouts is put here exactly once. A layout left out of this block is never
    // bound by getDataBinder even if it has a case below, because its lookup returns 0 and the
    // dispatch methods are never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_sex, LAYOUT_ACTSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_main, LAYOUT_ACTIVITYAFTERSALEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sale, LAYOUT_ACTIVITYAPPLYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_auth, LAYOUT_ACTIVITYBINDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_me, LAYOUT_ACTIVITYCALLME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_lable, LAYOUT_ACTIVITYCHOICELABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circledetail_layout, LAYOUT_ACTIVITYCIRCLEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circledetailinfo_layout, LAYOUT_ACTIVITYCIRCLEDETAILINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm, LAYOUT_ACTIVITYCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duihuanma, LAYOUT_ACTIVITYDUIHUANMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_msg, LAYOUT_ACTIVITYEDITUSERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fabulous, LAYOUT_ACTIVITYFABULOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_rank, LAYOUT_ACTIVITYFILTERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getlinkinfo, LAYOUT_ACTIVITYGETLINKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_friends, LAYOUT_ACTIVITYMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_frends, LAYOUT_ACTIVITYNEWFRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_bind, LAYOUT_ACTIVITYREGISTERBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_requestgetmoney, LAYOUT_ACTIVITYREQUESTGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_nick, LAYOUT_ACTIVITYRESETNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_sign, LAYOUT_ACTIVITYRESETSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_frends, LAYOUT_ACTIVITYSEARCHFRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_setting, LAYOUT_ACTIVITYSECRETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friends, LAYOUT_ACTIVITYSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detail, LAYOUT_ACTIVITYSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_bind, LAYOUT_ACTIVITYUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_will_add, LAYOUT_ACTIVITYWILLADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zan, LAYOUT_ACTIVITYZAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto, LAYOUT_FRAGMENTAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_become_member, LAYOUT_FRAGMENTBECOMEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certificate, LAYOUT_FRAGMENTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colection, LAYOUT_FRAGMENTCOLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_list, LAYOUT_FRAGMENTCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_attention, LAYOUT_FRAGMENTFANSATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_attention, LAYOUT_FRAGMENTHOMEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle, LAYOUT_FRAGMENTHOMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huidou, LAYOUT_FRAGMENTHUIDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kind, LAYOUT_FRAGMENTKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kind_brand, LAYOUT_FRAGMENTKINDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kind_comm, LAYOUT_FRAGMENTKINDCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kind_sport, LAYOUT_FRAGMENTKINDSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luncher, LAYOUT_FRAGMENTLUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_necessary_data, LAYOUT_FRAGMENTNECESSARYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pass, LAYOUT_FRAGMENTRESETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favo_pro, LAYOUT_ITEMFAVOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lable, LAYOUT_ITEMLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lable_choiced, LAYOUT_ITEMLABLECHOICED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lable_container, LAYOUT_ITEMLABLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lable_show, LAYOUT_ITEMLABLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_add_friends, LAYOUT_POPUPWINDOWADDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
  }

  /**
   * Builds the binding for internal ids 1 through 50, from act_select_sex to fragment_colection.
   * Each case accepts only the one tag string listed for its layout. Any other tag makes it throw
   * IllegalArgumentException naming the layout and the received tag, so a root view carrying a
   * mismatched tag fails at once instead of getting the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the value already translated through INTERNAL_LAYOUT_ID_LOOKUP, not the
    // R.layout id, so the cases compare against the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTSELECTSEX: {
        // equals is called on the literal, so a null tag gives false here instead of a
        // NullPointerException. getDataBinder has already rejected null before calling in.
        if ("layout/act_select_sex_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged. This method
          // adds nothing to either.
          return new ActSelectSexBindingImpl(component, view);
        }
        // The message builds in the received tag by string concatenation, so a tag that is not a
        // String is shown through its toString.
        throw new IllegalArgumentException("The tag for act_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGER: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEMAIN: {
        if ("layout/activity_after_sale_main_0".equals(tag)) {
          // after_sale_main (5) and apply_after_sale (6) have separate tags. The whole string is
          // compared, so a root tagged for one never passes as the other.
          return new ActivityAfterSaleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALE: {
        if ("layout/activity_apply_after_sale_0".equals(tag)) {
          return new ActivityApplyAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDAUTH: {
        if ("layout/activity_bind_auth_0".equals(tag)) {
          return new ActivityBindAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLME: {
        if ("layout/activity_call_me_0".equals(tag)) {
          return new ActivityCallMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOICELABLE: {
        if ("layout/activity_choice_lable_0".equals(tag)) {
          return new ActivityChoiceLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAILLAYOUT: {
        if ("layout/activity_circledetail_layout_0".equals(tag)) {
          // activity_circledetail_layout (11) and activity_circledetailinfo_layout (12) differ
          // only by "info". Exact equality keeps their tags apart even though the names are this
          // close.
          return new ActivityCircledetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circledetail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAILINFOLAYOUT: {
        if ("layout/activity_circledetailinfo_layout_0".equals(tag)) {
          return new ActivityCircledetailinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circledetailinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMM: {
        if ("layout/activity_comm_0".equals(tag)) {
          return new ActivityCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATE: {
        if ("layout/activity_create_0".equals(tag)) {
          return new ActivityCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUIHUANMA: {
        if ("layout/activity_duihuanma_0".equals(tag)) {
          return new ActivityDuihuanmaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duihuanma is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERMSG: {
        if ("layout/activity_edit_user_msg_0".equals(tag)) {
          return new ActivityEditUserMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFABULOUS: {
        if ("layout/activity_fabulous_0".equals(tag)) {
          return new ActivityFabulousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fabulous is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERRANK: {
        if ("layout/activity_filter_rank_0".equals(tag)) {
          return new ActivityFilterRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETLINKINFO: {
        if ("layout/activity_getlinkinfo_0".equals(tag)) {
          return new ActivityGetlinkinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getlinkinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new ActivityInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBIND: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          // Like every case, this needs an exact match. "layout/activity_login_0" shares a start
          // with this tag but still throws here, and this tag throws in the activity_login case.
          return new ActivityLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is 26: (26 - 1) / 50 = 0, which is why its case sits in this method.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFRIENDS: {
        if ("layout/activity_my_friends_0".equals(tag)) {
          return new ActivityMyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFRENDS: {
        if ("layout/activity_new_frends_0".equals(tag)) {
          return new ActivityNewFrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_frends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERBIND: {
        if ("layout/activity_register_bind_0".equals(tag)) {
          return new ActivityRegisterBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTGETMONEY: {
        if ("layout/activity_requestgetmoney_0".equals(tag)) {
          return new ActivityRequestgetmoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_requestgetmoney is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETNICK: {
        if ("layout/activity_reset_nick_0".equals(tag)) {
          return new ActivityResetNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_nick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETSIGN: {
        if ("layout/activity_reset_sign_0".equals(tag)) {
          return new ActivityResetSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFRENDS: {
        if ("layout/activity_search_frends_0".equals(tag)) {
          return new ActivitySearchFrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_frends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETSETTING: {
        if ("layout/activity_secret_setting_0".equals(tag)) {
          return new ActivitySecretSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFRIENDS: {
        if ("layout/activity_select_friends_0".equals(tag)) {
          return new ActivitySelectFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYDETAIL: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGEST: {
        if ("layout/activity_suggest_0".equals(tag)) {
          return new ActivitySuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNBIND: {
        if ("layout/activity_un_bind_0".equals(tag)) {
          return new ActivityUnBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWILLADD: {
        if ("layout/activity_will_add_0".equals(tag)) {
          return new ActivityWillAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_will_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZAN: {
        if ("layout/activity_zan_0".equals(tag)) {
          // activity_zan is 44: (44 - 1) / 50 = 0, so, like every activity_ layout, it is built by
          // this method.
          return new ActivityZanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          // fragment_auth, at 45, is the first fragment layout. It and the next five (up to 50)
          // stay in this method, and the rest continue in internalGetViewDataBinding1.
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTO: {
        if ("layout/fragment_auto_0".equals(tag)) {
          return new FragmentAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBECOMEMEMBER: {
        if ("layout/fragment_become_member_0".equals(tag)) {
          return new FragmentBecomeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLIST: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATE: {
        if ("layout/fragment_certificate_0".equals(tag)) {
          return new FragmentCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLECTION: {
        if ("layout/fragment_colection_0".equals(tag)) {
          // fragment_colection is 50, the last id this method serves. Its neighbour
          // fragment_custom_list, at 51, is handled by the other method.
          return new FragmentColectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colection is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which means a value outside 1 to 50.
    // getDataBinder never passes one here: it picks this method only when (id - 1) / 50 is 0, and
    // every id in the table is at least 1.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 80, from fragment_custom_list to test, with the
   * same exact-tag check and IllegalArgumentException as internalGetViewDataBinding0. Ids 51 to 72
   * are the remaining fragment_ layouts, 73 to 78 the item_ layouts, 79 popupwindow_add_friends
   * and 80 test.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTCUSTOMLIST: {
        if ("layout/fragment_custom_list_0".equals(tag)) {
          // fragment_custom_list is 51: (51 - 1) / 50 = 1 is what routes it to this method rather
          // than the first.
          return new FragmentCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSATTENTION: {
        if ("layout/fragment_fans_attention_0".equals(tag)) {
          return new FragmentFansAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // fragment_home is 54: (54 - 1) / 50 = 1. fragment_home_attention, fragment_home_circle,
          // fragment_home_page and fragment_home_recommend follow as 55 to 58, each with its own
          // tag.
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEATTENTION: {
        if ("layout/fragment_home_attention_0".equals(tag)) {
          return new FragmentHomeAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECIRCLE: {
        if ("layout/fragment_home_circle_0".equals(tag)) {
          return new FragmentHomeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUIDOU: {
        if ("layout/fragment_huidou_0".equals(tag)) {
          // fragment_huidou is 59. Its tag must match exactly, so a root tagged for any
          // fragment_home layout throws here.
          return new FragmentHuidouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huidou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIND: {
        if ("layout/fragment_kind_0".equals(tag)) {
          return new FragmentKindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKINDBRAND: {
        if ("layout/fragment_kind_brand_0".equals(tag)) {
          return new FragmentKindBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kind_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKINDCOMM: {
        if ("layout/fragment_kind_comm_0".equals(tag)) {
          return new FragmentKindCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kind_comm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKINDSPORT: {
        if ("layout/fragment_kind_sport_0".equals(tag)) {
          return new FragmentKindSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kind_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUNCHER: {
        if ("layout/fragment_luncher_0".equals(tag)) {
          return new FragmentLuncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_luncher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTASK: {
        if ("layout/fragment_my_task_0".equals(tag)) {
          return new FragmentMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNECESSARYDATA: {
        if ("layout/fragment_necessary_data_0".equals(tag)) {
          return new FragmentNecessaryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_necessary_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASS: {
        if ("layout/fragment_reset_pass_0".equals(tag)) {
          return new FragmentResetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSET: {
        if ("layout/fragment_set_0".equals(tag)) {
          return new FragmentSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          // item_address is 73: (73 - 1) / 50 = 1. The item_ layouts obey the same tag rule as the
          // screen layouts before them.
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOPRO: {
        if ("layout/item_favo_pro_0".equals(tag)) {
          return new ItemFavoProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favo_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABLE: {
        if ("layout/item_lable_0".equals(tag)) {
          return new ItemLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABLECHOICED: {
        if ("layout/item_lable_choiced_0".equals(tag)) {
          // item_lable_choiced (76) and item_lable_container (77) both share the item_lable prefix
          // with 75 and 78. Exact matching keeps all four tags apart.
          return new ItemLableChoicedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lable_choiced is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABLECONTAINER: {
        if ("layout/item_lable_container_0".equals(tag)) {
          return new ItemLableContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lable_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABLESHOW: {
        if ("layout/item_lable_show_0".equals(tag)) {
          return new ItemLableShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lable_show is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWADDFRIENDS: {
        if ("layout/popupwindow_add_friends_0".equals(tag)) {
          // popupwindow_add_friends is 79 and follows the same exact-tag rule as the other
          // layouts.
          return new PopupwindowAddFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_add_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          // test is the highest id, 80: (80 - 1) / 50 = 1, the last value this method serves.
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
    }
    // Returns null only for an internalId outside 51 to 80, which getDataBinder does not pass in.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId, requires a tag on the view, and
   * hands off to the dispatch method for the id's block. It returns null for a layout id not in
   * the table. It throws RuntimeException when a known layout's view has no tag, and
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside the 80 listed, SparseIntArray.get yields 0. A listed one yields its
    // internal id, e.g. R.layout.activity_main gives 26.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on. An unknown layout drops straight to the final return null without
    // reading the view, so no tag is needed in that case.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. The dispatch methods compare it with the
      // string expected for the layout.
      final Object tag = view.getTag();
      // Checked here rather than left to the dispatch methods. A missing tag on a known layout
      // becomes a RuntimeException with its own message instead of the invalid-tag exception.
      if(tag == null) {
        // Throwing instead of returning null keeps "known layout, untagged view" apart from
        // "layout not handled", which is what the null return means.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_home has internal id 54, and (54 - 1) / 50 = 1 in integer
      // division, so case 1 builds it. act_select_sex has id 1, and (1 - 1) / 50 = 0, so case 0
      // builds it. With ids between 1 and 80, the index is only ever 0 or 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table. It would also be reached if methodIndex matched no
    // case, which cannot happen while every internal id lies between 1 and 80.
    return null;
  }

  /**
   * Variant that takes an array of views. It returns null on every path. For a known layout it
   * still requires the first view to have a tag and throws RuntimeException otherwise, so none of
   * the 80 layouts is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty check comes before views[0] is read, so such input returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. An unknown layout gives 0, and then no element
    // of views is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is in the table.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag such as "layout/activity_main_0" into
   * R.layout.activity_main through InnerLayoutIdLookup. Returns 0 for a null tag or for any tag
   * not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup.sKeys loads the nested class and runs its static
    // block. The map is therefore filled on the first getLayoutId call, not when this mapper is
    // constructed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup, e.g. 9 gives "nick" and 0
   * gives "_all". An id with no entry, such as 37 or any negative number, gives null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout table, this first access loads InnerBrLookup and fills its array. The
    // returned String is passed back as is, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a new instance of the data-binding library's
   * base-adapters mapper. Each call builds both the list and the instance again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one. Importing it would clash with the declaring class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id names in a nested class, so the array is built only when
   * convertBrIdToString first runs. Keys 0 to 36 are put without gaps, 37 entries in an array
   * given initial capacity 38.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps the int keys unboxed. A lookup of an absent key gives null, and
     * convertBrIdToString returns that null unchanged.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is stored under the name "_all", and every other name takes an id from 1 upward.
      // convertBrIdToString(0) therefore returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "area_name");
      sKeys.put(2, "birthday");
      sKeys.put(3, "errcode");
      sKeys.put(4, "registerVisiable");
      sKeys.put(5, "passWord");
      sKeys.put(6, "data");
      sKeys.put(7, "pageTitle");
      sKeys.put(8, "title");
      // "nick" (9) and "nick_name" (32) are separate ids with separate names. A lookup of one
      // never returns the other.
      sKeys.put(9, "nick");
      sKeys.put(10, "total");
      sKeys.put(11, "pageType");
      sKeys.put(12, "actionNextText");
      sKeys.put(13, "intro");
      sKeys.put(14, "vip_badpe");
      sKeys.put(15, "is_real_name");
      sKeys.put(16, "me");
      sKeys.put(17, "isManager");
      sKeys.put(18, "rank");
      sKeys.put(19, "timerVisiable");
      sKeys.put(20, "introduction");
      sKeys.put(21, "info");
      sKeys.put(22, "protocolVisiable");
      sKeys.put(23, "lossContainerVisiable");
      sKeys.put(24, "item");
      sKeys.put(25, "sex");
      sKeys.put(26, "photo");
      sKeys.put(27, "errmsg");
      sKeys.put(28, "userName");
      sKeys.put(29, "user_header");
      sKeys.put(30, "isDefault");
      sKeys.put(31, "user_id");
      sKeys.put(32, "nick_name");
      sKeys.put(33, "mPresenter");
      sKeys.put(34, "name");
      sKeys.put(35, "mHandler");
      // 36 is the highest id: convertBrIdToString(36) returns "account" and
      // convertBrIdToString(37) returns null.
      sKeys.put(36, "account");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. It holds the same 80 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, but keyed by the root tag string. Like InnerBrLookup, it is filled
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are R.layout resource ids, not the internal 1-to-80 ids. The result of getLayoutId is
     * therefore the kind of id getDataBinder expects as its layoutId argument.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key must equal the literal its switch case compares against. Here
      // "layout/act_select_sex_0" yields R.layout.act_select_sex; getDataBinder with that id finds
      // internal id 1, and case LAYOUT_ACTSELECTSEX accepts a view carrying this same tag.
      sKeys.put("layout/act_select_sex_0", R.layout.act_select_sex);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_after_sale_main_0", R.layout.activity_after_sale_main);
      sKeys.put("layout/activity_apply_after_sale_0", R.layout.activity_apply_after_sale);
      sKeys.put("layout/activity_bind_auth_0", R.layout.activity_bind_auth);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_call_me_0", R.layout.activity_call_me);
      sKeys.put("layout/activity_choice_lable_0", R.layout.activity_choice_lable);
      sKeys.put("layout/activity_circledetail_layout_0", R.layout.activity_circledetail_layout);
      sKeys.put("layout/activity_circledetailinfo_layout_0", R.layout.activity_circledetailinfo_layout);
      sKeys.put("layout/activity_comm_0", R.layout.activity_comm);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_duihuanma_0", R.layout.activity_duihuanma);
      sKeys.put("layout/activity_edit_user_msg_0", R.layout.activity_edit_user_msg);
      sKeys.put("layout/activity_fabulous_0", R.layout.activity_fabulous);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_rank_0", R.layout.activity_filter_rank);
      sKeys.put("layout/activity_getlinkinfo_0", R.layout.activity_getlinkinfo);
      sKeys.put("layout/activity_group_list_0", R.layout.activity_group_list);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_interest_0", R.layout.activity_interest);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_0", R.layout.activity_login_bind);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_my_friends_0", R.layout.activity_my_friends);
      sKeys.put("layout/activity_new_frends_0", R.layout.activity_new_frends);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_register_bind_0", R.layout.activity_register_bind);
      sKeys.put("layout/activity_requestgetmoney_0", R.layout.activity_requestgetmoney);
      sKeys.put("layout/activity_reset_nick_0", R.layout.activity_reset_nick);
      sKeys.put("layout/activity_reset_sign_0", R.layout.activity_reset_sign);
      sKeys.put("layout/activity_search_frends_0", R.layout.activity_search_frends);
      sKeys.put("layout/activity_secret_setting_0", R.layout.activity_secret_setting);
      sKeys.put("layout/activity_select_friends_0", R.layout.activity_select_friends);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_suggest_0", R.layout.activity_suggest);
      sKeys.put("layout/activity_un_bind_0", R.layout.activity_un_bind);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_will_add_0", R.layout.activity_will_add);
      sKeys.put("layout/activity_zan_0", R.layout.activity_zan);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_auto_0", R.layout.fragment_auto);
      sKeys.put("layout/fragment_become_member_0", R.layout.fragment_become_member);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_certificate_0", R.layout.fragment_certificate);
      // fragment_colection is the last layout of the first dispatch block. This map has no blocks,
      // though, so its position here affects nothing.
      sKeys.put("layout/fragment_colection_0", R.layout.fragment_colection);
      sKeys.put("layout/fragment_custom_list_0", R.layout.fragment_custom_list);
      sKeys.put("layout/fragment_fans_attention_0", R.layout.fragment_fans_attention);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_attention_0", R.layout.fragment_home_attention);
      sKeys.put("layout/fragment_home_circle_0", R.layout.fragment_home_circle);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_huidou_0", R.layout.fragment_huidou);
      sKeys.put("layout/fragment_kind_0", R.layout.fragment_kind);
      sKeys.put("layout/fragment_kind_brand_0", R.layout.fragment_kind_brand);
      sKeys.put("layout/fragment_kind_comm_0", R.layout.fragment_kind_comm);
      sKeys.put("layout/fragment_kind_sport_0", R.layout.fragment_kind_sport);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_luncher_0", R.layout.fragment_luncher);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_task_0", R.layout.fragment_my_task);
      sKeys.put("layout/fragment_necessary_data_0", R.layout.fragment_necessary_data);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_pass_0", R.layout.fragment_reset_pass);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_favo_pro_0", R.layout.item_favo_pro);
      sKeys.put("layout/item_lable_0", R.layout.item_lable);
      sKeys.put("layout/item_lable_choiced_0", R.layout.item_lable_choiced);
      sKeys.put("layout/item_lable_container_0", R.layout.item_lable_container);
      sKeys.put("layout/item_lable_show_0", R.layout.item_lable_show);
      sKeys.put("layout/popupwindow_add_friends_0", R.layout.popupwindow_add_friends);
      // test is the 80th entry. Every key has the form "layout/" + layout name + "_0", one for
      // each case in the two dispatch methods.
      sKeys.put("layout/test_0", R.layout.test);
    }
  }
}
