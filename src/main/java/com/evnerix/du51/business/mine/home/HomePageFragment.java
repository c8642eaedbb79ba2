/*
 * Shows a user's profile page: the fragment inflates a data-bound layout, creates its presenter,
 * and on each resume asks the presenter for the user's base info, photos, latest post and latest
 * comment. The presenter answers through showUserInfo, showUserPics, showCardInfo and
 * showDiscussInfo, which store the results in fields and fill the matching section of the page.
 * Whether the page is the signed-in user's own (blank user_id or equal to getUserId()) decides
 * which controls appear: edit and friend-list entries for oneself; follow, add-friend, hug and a
 * block/report menu for others. The post section also sends like, collect and report requests
 * straight over HTTP, and on success redraws itself from the changed item.
 */
package com.evnerix.du51.business.mine.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiniu.android.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseFragment;
import com.evnerix.du51.base.WebViewActivity;
import com.evnerix.du51.business.cart.newfrends.WillAddActivity;
import com.evnerix.du51.business.home.model.CircleListBean;
import com.evnerix.du51.business.home.model.SuccessBean;
import com.evnerix.du51.business.home.story.StoryDetailActivity;
import com.evnerix.du51.business.mine.friends.MyFriendsActivity;
import com.evnerix.du51.business.mine.member.MemberActivity;
import com.evnerix.du51.business.mine.model.OneCardBean;
import com.evnerix.du51.business.mine.model.OneDiscussBean;
import com.evnerix.du51.business.mine.model.UserPhotosBean;
import com.evnerix.du51.business.userinfo.model.AllUserInfoBean;
import com.evnerix.du51.business.userinfo.msg.UserInfoActivity;
import com.evnerix.du51.databinding.FragmentHomePageBinding;
import com.evnerix.du51.utils.BottomSheetDialogUtls;
import com.evnerix.du51.utils.CustomUtils;
import com.evnerix.du51.utils.PickImageColorUtil;
import com.evnerix.du51.utils.SectionUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.utils.ViewSizeUtils;
import com.evnerix.du51.widget.HugDialog;
import com.evnerix.du51.widget.TCMCustomImageView;
import com.vanniktech.emoji.EmojiTextView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.widget.MultiPickResultView;

/**
 * 个人页
 */
public class HomePageFragment extends BaseFragment implements HPageContract.HPageUI {
  /**
   * Photo section container; its click opens the full album only after showUserPics has set
   * allAlbumBeans.
   */
  private LinearLayout ll_container;
  /**
   * Bundle keys shared by newInstance and onCreate; the first carries the id of the profile to
   * show.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * Id of the profile shown; null or blank is treated as the signed-in user's own page by
   * onCreateView and showUserPics.
   */
  private String user_id;
  /**
   * Read by the add-friend button: true opens a private chat, false opens the add-friend screen.
   * Nothing in this file assigns it, so it keeps its value of false unless something outside sets
   * it.
   */
  public boolean isFriend = false;
  public boolean isFocus = false;
  /**
   * Picks the label of the first entry in the more menu (unblock or block); that entry always
   * calls laheiUser whatever the label says.
   */
  public boolean is_block = false;
  private String mParam2;
  private TextView tvhot;
  private TextView tvlike;
  private TextView tvattention;
  private TextView tvfriends;
  private TextView tag1_home;
  private TextView tag2_home;
  private TextView tvsexage_home;
  private TextView tvuserposition;
  private TextView tvuserid;
  private ImageView ivrecog;
  private ImageView ivvip;
  private EmojiTextView tvusername;
  private TextView tveditInfo;
  private TCMCustomImageView ivuserhead;
  private ImageView ivback;
  private ImageView ivbg;
  private TextView tvreward;
  private TextView tvfabulous;
  private TextView tvevaluate;
  private TextView tvshare;
  private TextView tvlookcount;
  private QMUIFloatLayout qmuiflowLayout;
  private MultiPickResultView rvpics;
  private EmojiTextView tvsaytitle;
  private TextView tv_saysay;
  private RelativeLayout rlroot;
  private LinearLayout ll_saysay_content;
  private LinearLayout ll_comment_content;
  private ImageView ivcollectjubao;
  private TextView tvstate;
  private TextView tag1;
  private TextView tag2;
  private TextView tvname;
  private TextView tvsexage;
  private TCMCustomImageView ivavatar;
  private TextView tvlink;
  private RelativeLayout rllink;
  private LinearLayout lllinkInfo;
  private TextView tvreplycontent;
  private TextView tvreplytime;
  private TextView tvreplyname;
  private TCMCustomImageView ivreply;
  private TextView tvaskcontent;
  private TextView tvasktime;
  private TextView tvaskname;
  private TCMCustomImageView ivask;
  /**
   * Latest base-info response from showUserInfo; it is null until the first response arrives, so
   * the add-friend click returns early until then.
   */
  private AllUserInfoBean allUserInfoBean;
  private QMUIFloatLayout qmui_flowLayout;
  private FragmentHomePageBinding mBinding;
  /**
   * Set only through setPresenter; onResume and initListener call it, so it must be assigned
   * before either runs.
   */
  private HPageContract.HPagePresenter mPresenter;
  /**
   * Full album from the photo response; serialized to JSON when the photo section is clicked.
   */
  private List<UserPhotosBean.DataBean.AllAlbumBean> allAlbumBeans;
  private TextView tv_has_choose_tag;
  private TextView tv_discuss_count;
  private TextView tv_card_count;
  private TextView tv_card_more;
  private TextView tv_discuss_more;
  private TextView tv_height_weight_oriention;
  private LinearLayout ll_not_me;
  private RelativeLayout rlNoPic;
  private LinearLayout llHasPic;
  private TextView tv_add_attention;
  private TextView tv_add_friends;
  private TextView tv_tips1;
  private TextView tv_person_pic;
  private LinearLayout ll_myfriends;

  /**
   * Exposes the binding so the presenter or host can reach the bound views.
   */
  public FragmentHomePageBinding getmBinding() {
    return mBinding;
  }

  /**
   * Adapter for the horizontal thumbnail row; it is built over globalThumbAlbumBeans.
   */
  private BaseQuickAdapter iconAdapter;
  /**
   * Thumbnails currently shown; the click handler in the adapter reads this list to build the
   * preview, so showUserPics refills it before each adapter update.
   */
  List<UserPhotosBean.DataBean.ThumbAlbumBean> globalThumbAlbumBeans = new ArrayList<>();
  private LinearLayout ll_hug;
  private ImageView iv_recog;
  private ImageView iv_vip;
  private ImageView iv_more;

  /**
   * The system re-creates fragments through this no-argument constructor, so setup data must
   * travel in the arguments bundle.
   */
  public HomePageFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment HomePageFragment.
   */
  public static HomePageFragment newInstance(String param1, String param2) {
    // Stores both values in the arguments bundle so they survive the fragment being re-created;
    // onCreate reads them back.
    HomePageFragment fragment = new HomePageFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When created with the empty constructor there are no arguments, user_id stays null and the
    // page is shown as the user's own.
    if (getArguments() != null) {
      user_id = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // All four sections reload on each resume, so returning from the edit or detail screens shows
    // fresh data; the responses can arrive in any order because each fills only its own section.
    mPresenter.loadBaseInfo(user_id);
    mPresenter.loadPicInfo(user_id);
    mPresenter.loadCardInfo(user_id);
    mPresenter.loadDiscussInfo(user_id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
    View view = mBinding.getRoot();

    // The created presenter is not kept here; mPresenter is filled only through setPresenter, so
    // this constructor must call it before initListener below uses mPresenter.
    new HPagePresenter(this);
    ll_hug = view.findViewById(R.id.ll_hug);
    tv_has_choose_tag = view.findViewById(R.id.tv_has_choose_tag);
    tv_discuss_count = view.findViewById(R.id.tv_discuss_count);
    tv_card_count = view.findViewById(R.id.tv_card_count);
    tv_card_more = view.findViewById(R.id.tv_card_more);
    tv_discuss_more = view.findViewById(R.id.tv_discuss_more);
    ll_not_me = view.findViewById(R.id.ll_not_me);
    tv_add_attention = view.findViewById(R.id.tv_add_attention);
    tv_add_friends = view.findViewById(R.id.tv_add_friends);
    qmui_flowLayout = view.findViewById(R.id.qmui_flowLayout_home);
    ll_container = view.findViewById(R.id.ll_container);
    tvhot = view.findViewById(R.id.tv_hot);
    tvlike = view.findViewById(R.id.tv_like);
    tvattention = view.findViewById(R.id.tv_attention);
    tvfriends = view.findViewById(R.id.tv_friends);
    tag2_home = view.findViewById(R.id.tag2_home);
    tag1_home = view.findViewById(R.id.tag1_home);
    tvsexage_home = view.findViewById(R.id.tv_sex_age_home);
    tvuserposition = view.findViewById(R.id.tv_user_position);
    tvuserid = view.findViewById(R.id.tv_userid);
    ivrecog = view.findViewById(R.id.iv_recog);
    ivvip = view.findViewById(R.id.iv_vip);
    // Two pairs of badge icons with crossed names: iv_recog and iv_vip (ids ivrecog and ivvip) are
    // the profile header badges set in initView, while ivrecog and ivvip (ids iv_recog and iv_vip)
    // belong to the post card and are set in initCardView.
    iv_recog = view.findViewById(R.id.ivrecog);
    iv_vip = view.findViewById(R.id.ivvip);
    tvusername = view.findViewById(R.id.tv_username);
    tv_saysay = view.findViewById(R.id.tv_saysay);
    tveditInfo = view.findViewById(R.id.tv_editInfo);
    ivuserhead = view.findViewById(R.id.iv_user_head);
    ivback = view.findViewById(R.id.iv_back);
    ivbg = view.findViewById(R.id.iv_bg);
    iv_more = view.findViewById(R.id.iv_more);
    tvreward = view.findViewById(R.id.tv_reward);
    tvfabulous = view.findViewById(R.id.tv_fabulous);
    tvshare = view.findViewById(R.id.tv_share);
    tvevaluate = view.findViewById(R.id.tv_evaluate);
    tvlookcount = view.findViewById(R.id.tv_look_count);
    qmuiflowLayout = view.findViewById(R.id.qmui_flowLayout);
    rvpics = view.findViewById(R.id.rv_pics);
    tvsaytitle = view.findViewById(R.id.tv_say_title);
    rlroot = view.findViewById(R.id.rl_root);
    ll_saysay_content = view.findViewById(R.id.ll_saysay_content);
    ll_comment_content = view.findViewById(R.id.ll_comment_content);
    ivcollectjubao = view.findViewById(R.id.iv_collect_jubao);
    tvstate = view.findViewById(R.id.tv_state);
    tag2 = view.findViewById(R.id.tag2);
    tag1 = view.findViewById(R.id.tag1);
    tvsexage = view.findViewById(R.id.tv_sex_age);
    tvname = view.findViewById(R.id.tv_name);
    ivavatar = view.findViewById(R.id.iv_avatar);
    rllink = view.findViewById(R.id.rl_link);
    lllinkInfo = view.findViewById(R.id.ll_linkInfo);
    tvlink = view.findViewById(R.id.tv_link);
    tvreplycontent = view.findViewById(R.id.tv_reply_content);
    tvreplytime = view.findViewById(R.id.tv_reply_time);
    tvreplyname = view.findViewById(R.id.tv_reply_name);
    ivreply = view.findViewById(R.id.iv_reply);
    tvaskcontent = view.findViewById(R.id.tv_ask_content);
    tvasktime = view.findViewById(R.id.tv_ask_time);
    tvaskname = view.findViewById(R.id.tv_ask_name);
    ivask = view.findViewById(R.id.iv_ask);
    RecyclerView recycle_view_pics = view.findViewById(R.id.recycle_view_pics); //  照片纬度
    rlNoPic = view.findViewById(R.id.rl_nopic);
    llHasPic = view.findViewById(R.id.ll_haspic);

    // Horizontal list so the thumbnails scroll sideways in a single row.
    recycle_view_pics.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    tv_height_weight_oriention = view.findViewById(R.id.tv_height_weight_oriention);
    tv_tips1 = view.findViewById(R.id.tv_tips1);
    tv_person_pic = view.findViewById(R.id.tv_person_pic);
    ll_myfriends = view.findViewById(R.id.ll_myfriends);
    // The membership check runs once, when the view is created: non-members get a tip that opens
    // the membership screen, and the comment section starts hidden. showDiscussInfo later sets the
    // comment section's visibility again when a response arrives.
    if (isVip()) {
      tv_tips1.setVisibility(View.GONE);
      ll_comment_content.setVisibility(View.VISIBLE);
    } else {
      tv_tips1.setVisibility(View.VISIBLE);
      tv_tips1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          doIntent(MemberActivity.class, "bemember", false);
        }
      });
      ll_comment_content.setVisibility(View.GONE);
    }
      // convert binds one thumbnail: it loads the image center-cropped and sets a click that
      // previews every thumbnail, starting at the one tapped.
      iconAdapter = new BaseQuickAdapter<UserPhotosBean.DataBean.ThumbAlbumBean, BaseViewHolder>(R.layout.layout_item_icon_rec, globalThumbAlbumBeans) {
      @Override
      protected void convert(BaseViewHolder helper, UserPhotosBean.DataBean.ThumbAlbumBean item) {
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The list is rebuilt at click time from globalThumbAlbumBeans, so it matches the
            // thumbnails currently shown.
            ArrayList<String> stringlist = new ArrayList<>();
            for (UserPhotosBean.DataBean.ThumbAlbumBean thumbAlbumBean : globalThumbAlbumBeans) {
              stringlist.add(thumbAlbumBean.getImg());
            }
            // getAdapterPosition is read when the click happens, so the preview opens at the row's
            // current position rather than the position at bind time.
            PhotoPreview.builder().setPhotos(stringlist).setAction(2).setCurrentItem(helper.getAdapterPosition()).start((Activity) mContext);
          }
        });
        Glide.with(getContext()).
                load(item.getImg())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_icon));
      }
    };
    recycle_view_pics.setAdapter(iconAdapter);

    //如果是自己，就显示可编辑，如果是他人就隐藏编辑,显示加好友！
    if (StringUtils.isBlank(user_id) || getUserId().equals(user_id)) {
      ll_not_me.setVisibility(View.GONE);
      ll_myfriends.setVisibility(View.VISIBLE);
      tveditInfo.setVisibility(View.VISIBLE);
      ll_hug.setVisibility(View.GONE);
      iv_more.setVisibility(View.GONE);
      tveditInfo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          doIntent(UserInfoActivity.class, false);
        }
      });
    } else {
      ll_hug.setVisibility(View.VISIBLE);
      iv_more.setVisibility(View.VISIBLE);
      ll_not_me.setVisibility(View.VISIBLE);
      ll_myfriends.setVisibility(View.GONE);
      tveditInfo.setVisibility(View.GONE);
      tv_add_attention.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mPresenter.attentionUser(user_id);
        }
      });
      tv_add_friends.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Base info supplies the nickname and the user-info object used below, so clicks before
          // the first response are ignored.
          if (allUserInfoBean == null) {
            return;
          }
          if (isFriend) {
            // The chat entry point may be unavailable; in that case the click does nothing.
            if (RongIM.getInstance() != null) {
              RongIM.getInstance().startPrivateChat(getActivity(), user_id,
                      allUserInfoBean.getData().getUser_info().getNick_name());
            }
          } else {
            //加朋友
            Bundle bundle = new Bundle();
            // The user-info object is passed as a Serializable under the key userInfo for the
            // add-friend screen.
            AllUserInfoBean.DataBean.UserInfoBean user_info = allUserInfoBean.getData().getUser_info();
            bundle.putSerializable("userInfo", user_info);
            doIntent(bundle, WillAddActivity.class, false);

          }
        }
      });
    }
    // Listeners are attached after the visibility setup above; initListener also asks the
    // presenter for friend status, which needs mPresenter to be set already.
    initListener();
    return mBinding.getRoot();
  }

  /**
   * Wires the listeners that do not depend on loaded data, and starts the friend-status request
   * for this profile.
   */
  private void initListener() {
    // Draws the more icon in white.
    PickImageColorUtil.addBgColor(getContext(), R.mipmap.more, iv_more, "#ffffff");
    iv_more.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The label is chosen at click time, so it follows the value of is_block when the menu
        // opens.
        String title = is_block ? "取消拉入黑名单" : "拉入黑名单";
        String mCurrentDialogStyle[] = {title, "举报"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getContext());
        builder
                .addItems(mCurrentDialogStyle, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {

                    // which is the index into the items array: 0 is the block entry and 1 is the
                    // report entry; the dialog is dismissed after either.
                    if (which == 0) {
                      //拉入黑名单
                      mPresenter.laheiUser(String.valueOf(user_id));
                    } else if (which == 1) {
                      //举报
                      mPresenter.jubaoUser(String.valueOf(user_id));
                    }
                    dialog.dismiss();
                  }
                })
                .show();
      }
    });
    // Opens the member screen in its post-list mode for this user.
    tv_card_more.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("params", "post");
        bundle.putString("user_id", user_id);
        doIntent(bundle, MemberActivity.class, false);
      }
    });
    tv_discuss_more.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Non-members get a prompt whose positive button opens the membership screen; members go
        // straight to the comment list mode.
        if (!isVip()) {
          new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("开通会员即可查看所有足迹").setPositiveButton("立即开通会员", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              doIntent(MemberActivity.class, "service", false);
            }
          }).setNegativeButton("暂不开通", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
          }).show();
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("params", "comment");
          bundle.putString("user_id", user_id);
          doIntent(bundle, MemberActivity.class, false);
        }
      }
    });
    ll_container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clicks before the photo response arrives do nothing; afterwards the album travels as a
        // JSON string in the bundle together with the mode and user id.
        if (allAlbumBeans != null) {
          //跳转MemberActivity去展示
          Bundle bundle = new Bundle();
          bundle.putString("pics", JSON.toJSONString(allAlbumBeans));
          bundle.putString("params", "picture");
          bundle.putString("user_id", user_id);
          doIntent(bundle, MemberActivity.class, false);
        }

      }
    });
    // Asks whether the signed-in user (found by token) and this profile are friends.
    mPresenter.isFriend(getToken(), user_id);
    mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Back closes the whole host activity, not just this fragment.
        mActivity.finish();
      }
    });

    mBinding.llMyfriends.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        doIntent(MyFriendsActivity.class, false);
      }
    });
    // Opens the follow list for this user; the like entry below opens the fans list, matching
    // tvlike, which shows the fan count.
    mBinding.llAttention.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("params", "attention");
        bundle.putString("user_id", user_id);
        doIntent(bundle, MemberActivity.class, false);
      }
    });
    mBinding.llLike.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("params", "fans");
        bundle.putString("user_id", user_id);
        doIntent(bundle, MemberActivity.class, false);
      }
    });
  }

  /**
   * Fills the profile header from allUserInfoBean; it runs only when errcode is "0", and otherwise
   * leaves every view as it was.
   */
  private void initView() {
    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_boy);
    Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.icon_girl);
    if ("0".equals(allUserInfoBean.getErrcode())) {
      final AllUserInfoBean.DataBean.UserInfoBean userData = allUserInfoBean.getData().getUser_info();
      final AllUserInfoBean.DataBean dataBean = allUserInfoBean.getData();
      // Only 1 shows and 2 hides the header badge; any other value leaves its visibility unchanged
      // from the last call.
      int vip = dataBean.getUser_info().getVip();
      int is_true_name = dataBean.getUser_info().getIs_true_name();
      //vip 1=>是会员  2=》不是会员
      if (1 == vip) {
        iv_vip.setVisibility(View.VISIBLE);
      } else if (2 == vip) {
        iv_vip.setVisibility(View.GONE);
      }

      //vip 等级    1=>月会员  2=》季会员 3=》年会员  4》永久会员   0》都不是
      switch (dataBean.getUser_info().getVip_badpe()) {
        case 1:
          iv_vip.setImageResource(R.mipmap.porfile_ic_vip_1m);
          break;
        case 2:
          iv_vip.setImageResource(R.mipmap.porfile_ic_vip_3m);

          break;
        case 3:
          iv_vip.setImageResource(R.mipmap.porfile_ic_vip_1y);

          break;
        case 4:
          iv_vip.setImageResource(R.mipmap.porfile_ic_vip_forever);
          break;
        default:
          iv_vip.setImageResource(R.mipmap.porfile_vip);
          break;
      }

      //实名认证标识
      if (1 == is_true_name) {
        iv_recog.setVisibility(View.VISIBLE);
      } else if (2 == is_true_name) {
        iv_recog.setVisibility(View.GONE);
      } else {
        iv_recog.setVisibility(View.GONE);
      }
      tvusername.setText(StringUtls.utf8ToString(userData.getNick_name()));
      tvuserid.setText("ID:" + userData.getSearch_id());
      tvuserid.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Copies the search id, not the internal user id, as plain text.
          ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
          clipboardManager.setText(String.valueOf(userData.getSearch_id()));
          ToastUtils.toast("复制成功");
        }
      });
      // Area name and distance are joined with no separator between them.
      tvuserposition.setText(userData.getArea_name() + allUserInfoBean.getData().getUser_distance());
      // A null tag list or a missing index throws; the catch hides the chip. For example, with a
      // single tag the first chip shows it and get(1) below throws, so the second chip is hidden.
      try {
        tag1_home.setText(userData.getUser_tags().get(0).getName());
        tag1_home.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
        tag1_home.setVisibility(View.GONE);
      }
      try {
        tag2_home.setText(userData.getUser_tags().get(1).getName());
        tag2_home.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
        tag2_home.setVisibility(View.GONE);
      }
      // After the hug dialog closes, base info is reloaded so the counters reflect the hug.
      ll_hug.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          HugDialog hugDialog = new HugDialog(getContext(), userData.getUser_id());
          hugDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              mPresenter.loadBaseInfo(String.valueOf(userData.getUser_id()));
            }
          });
          hugDialog.show();
        }
      });
      // Avatar and background load asynchronously; tapping the avatar previews that single image
      // at index 0.
      Glide.with(mContext).load(dataBean.getUser_info().getUser_header()).into(ivuserhead);
      ivuserhead.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ArrayList<String> strings = new ArrayList<>();
          strings.add(dataBean.getUser_info().getUser_header());
          PhotoPreview.builder().setPhotos(strings).setAction(2).setCurrentItem(0).start((Activity) mContext);
        }
      });
      Glide.with(mContext).load(dataBean.getUser_info().getUser_bg()).into(ivbg);
      tv_saysay.setText(StringUtls.utf8ToString(userData.getIntroduction()));

      //男生是1 女生2 其他0
      if (userData.getSex().getCode() == 1) {
        tvsexage_home.setSelected(true);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvsexage_home.setCompoundDrawables(drawable, null, null, null);
        tvsexage_home.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);

        tvsexage_home.setText(String.valueOf(userData.getAge()));
      } else if (userData.getSex().getCode() == 2) {
        tvsexage_home.setSelected(false);
        tvsexage_home.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvsexage_home.setCompoundDrawables(drawable1, null, null, null);
        tvsexage_home.setText(String.valueOf(userData.getAge()));
      } else {
        tvsexage_home.setSelected(false);
        tvsexage_home.setPadding(0, 0, 0, 0);
        tvsexage_home.setCompoundDrawables(null, null, null, null);
        tvsexage_home.setText(userData.getSex().getName() + " " + userData.getAge());

      }

      tvhot.setText(String.valueOf(dataBean.getUser_hot()));
      tvfriends.setText(String.valueOf(dataBean.getUser_friends()));
      tvattention.setText(String.valueOf(dataBean.getUser_follow()));
      tvlike.setText(String.valueOf(dataBean.getUser_fans()));
      // The height, weight and orientation objects must not be null; only a blank name is replaced
      // by the placeholder text.
      String height = userData.getHeight().getName();
      height = StringUtils.isBlank(height) ? "无" : height;
      String weight = userData.getWeight().getName();
      weight = StringUtils.isBlank(weight) ? "无" : weight;
      String orientation = userData.getOrientation().getName();
      orientation = StringUtils.isBlank(orientation) ? "无" : orientation;
      tv_height_weight_oriention.setText(String.format("身高：%s  体重：%s  取向：%s", height, weight, orientation));

      // The count is 0 when the tag list is null; for example three tags give a count of 3.
      tv_has_choose_tag.setText(String.format("已选择标签(%d)", userData.getUser_tags() == null ? 0 : userData.getUser_tags().size()));
      // Chips are cleared before being re-added, because base info reloads on every resume and
      // after each hug, and the chips would otherwise repeat.
      qmui_flowLayout.removeAllViews();
      if (userData.getUser_tags() != null) {
        for (AllUserInfoBean.DataBean.UserInfoBean.UserTagsBean userTagsBean : userData.getUser_tags()) {
          addItemToFloatLayout(qmui_flowLayout, userTagsBean);
        }
      }
    }

  }


  /**
   * The presenter hands itself in here while it is being constructed in onCreateView.
   */
  @Override
  public void setPresenter(HPageContract.HPagePresenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  public void showLoadingView(boolean isShow) {

  }

  @Override
  public void showUserInfo(AllUserInfoBean allUserInfoBean) {
    // Stores the response first because initView and the click handlers read it from the field.
    this.allUserInfoBean = allUserInfoBean;
    initView();
  }

  @Override
  public void showUserPics(final UserPhotosBean.DataBean dataBean) {
    // The full album is kept in every branch, so the container click works whenever it is visible.
    allAlbumBeans = dataBean.getAll_album();
    List<UserPhotosBean.DataBean.ThumbAlbumBean> thumb_album = dataBean.getThumb_album();
    // On one's own page an empty album still shows the section with its empty placeholder; on
    // another user's page an empty album hides the section and its title.
    if (StringUtils.isBlank(user_id) || getUserId().equals(user_id)) {
      //自己
      if (thumb_album == null || thumb_album.size() == 0) {
        ll_container.setVisibility(View.VISIBLE);
        tv_person_pic.setVisibility(View.VISIBLE);
        rlNoPic.setVisibility(View.VISIBLE);
        llHasPic.setVisibility(View.GONE);
      } else {
        tv_person_pic.setVisibility(View.VISIBLE);
        ll_container.setVisibility(View.VISIBLE);
        rlNoPic.setVisibility(View.GONE);
        llHasPic.setVisibility(View.VISIBLE);
        // Clearing and refilling keeps the preview list equal to what the adapter shows; the
        // adapter is handed the response list itself.
        globalThumbAlbumBeans.clear();
        globalThumbAlbumBeans.addAll(thumb_album);
        iconAdapter.setNewData(thumb_album);
      }
    } else {
      //其他人
      if (thumb_album == null || thumb_album.size() == 0) {
        ll_container.setVisibility(View.GONE);
        tv_person_pic.setVisibility(View.GONE);
      } else {
        tv_person_pic.setVisibility(View.VISIBLE);
        ll_container.setVisibility(View.VISIBLE);
        rlNoPic.setVisibility(View.GONE);
        llHasPic.setVisibility(View.VISIBLE);
        globalThumbAlbumBeans.clear();
        globalThumbAlbumBeans.addAll(thumb_album);
        iconAdapter.setNewData(thumb_album);
      }
    }

  }

  @Override
  public void showDiscussInfo(OneDiscussBean oneDiscussBean) {
    // Only errcode "0" changes the view; other codes leave the comment section as it was.
    if ("0".equals(oneDiscussBean.getErrcode())) {
      List<OneDiscussBean.DataBean> data = oneDiscussBean.getData();
      if (data == null || data.size() == 0) {
        ll_comment_content.setVisibility(View.GONE);
      } else {
        // Only the first entry is shown; its count field supplies the number in the section title.
        final OneDiscussBean.DataBean item = data.get(0);
        tv_discuss_count.setText(String.format("评论(%d)", item.getCount()));
        ll_comment_content.setVisibility(View.VISIBLE);
        initDiscussView(item);
      }
    }
  }

  /**
   * Fills the comment preview: the ask row shows the comment's author and text, and the reply row
   * shows the post it answers (nickname, card time, b_content, userhead, buser_id).
   */
  private void initDiscussView(final OneDiscussBean.DataBean item) {
    ll_comment_content.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opening the comment's post is limited to members; non-members get the same membership
        // prompt as the more-comments link.
        if (!isVip()) {
          new AlertDialog.Builder(mActivity).setTitle("提示").setMessage("开通会员即可查看所有足迹").setPositiveButton("立即开通", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              doIntent(MemberActivity.class, "bemember", false);
            }
          }).setNegativeButton("暂不开通", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
          }).show();
        } else {
          Intent intent = new Intent(mContext, StoryDetailActivity.class);
          // The detail screen takes the card id as a string under the key DataBean, plus the
          // author's user id.
          intent.putExtra("DataBean", String.valueOf(item.getCard_id()));
          intent.putExtra("user_id", String.valueOf(item.getUser_id()));
          mContext.startActivity(intent);
        }
      }
    });

    tvaskname.setText(StringUtls.utf8ToString(item.getNick_name()));
    tvasktime.setText(item.getCreate_time());
    tvaskcontent.setText(StringUtls.utf8ToString(item.getContent()));
    Glide.with(mActivity).load(item.getUser_header()).into(ivask);
    // Each avatar opens that person's own profile through the member screen in its home mode.
    ivask.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), MemberActivity.class);
        intent.putExtra("params", "home");
        intent.putExtra("user_id", String.valueOf(item.getUser_id()));
        startActivity(intent);
      }
    });
    tvreplyname.setText(StringUtls.utf8ToString(item.getNickname()));
    tvreplytime.setText(item.getCard_time());
    tvreplycontent.setText(StringUtls.utf8ToString(item.getB_content()));
    Glide.with(mActivity).load(item.getUserhead()).into(ivreply);
    ivreply.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), MemberActivity.class);
        intent.putExtra("params", "home");
        intent.putExtra("user_id", String.valueOf(item.getBuser_id()));
        startActivity(intent);
      }
    });

  }

  @Override
  public void showCardInfo(OneCardBean oneCardBean) {
    // As with comments, only errcode "0" changes the view, and only the first post is shown.
    if ("0".equals(oneCardBean.getErrcode())) {
      List<OneCardBean.DataBean> data = oneCardBean.getData();
      if (data == null || data.size() == 0) {
        ll_saysay_content.setVisibility(View.GONE);
      } else {
        OneCardBean.DataBean item = data.get(0);
        tv_card_count.setText(String.format("帖子(%d)", item.getCount()));
        ll_saysay_content.setVisibility(View.VISIBLE);

        initCardView(item);
      }

    }
  }

  /**
   * Fills the post card from item; showCardInfo calls it, and so do the like and collect callbacks
   * after they change item, so each call resets every view and replaces every listener on the
   * card.
   */
  private void initCardView(final OneCardBean.DataBean item) {
    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_boy);
    Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.icon_girl);
    tvname.setText(StringUtls.utf8ToString(item.getUser_data().getNick_name()));
    Glide.with(mContext).load(item.getUser_data().getUser_header()).into(ivavatar);
    ivavatar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, MemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_id", String.valueOf(item.getUser_id()));
        bundle.putString("params", "home");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
      }
    });

    //vip 1=>是会员  2=》不是会员
    int vip = item.getUser_data().getVip();
    int is_true_name = item.getUser_data().getIs_true_name();
    if (1 == vip) {
      ivvip.setVisibility(View.VISIBLE);
    } else if (2 == vip) {
      ivvip.setVisibility(View.GONE);
    } else {

      ivvip.setVisibility(View.GONE);
    }

    //vip 等级    1=>月会员  2=》季会员 3=》年会员  4》永久会员   0》都不是
    switch (item.getUser_data().getVip_badpe()) {
      case 1:
        ivvip.setImageResource(R.mipmap.porfile_ic_vip_1m);
        break;
      case 2:
        ivvip.setImageResource(R.mipmap.porfile_ic_vip_3m);

        break;
      case 3:
        ivvip.setImageResource(R.mipmap.porfile_ic_vip_1y);

        break;
      case 4:
        ivvip.setImageResource(R.mipmap.porfile_ic_vip_forever);
        break;
      default:
        ivvip.setImageResource(R.mipmap.porfile_vip);
        break;
    }

    //实名认证标识
    if (1 == is_true_name) {
      ivrecog.setVisibility(View.VISIBLE);
    } else if (2 == is_true_name) {
      ivrecog.setVisibility(View.GONE);
    } else {
      ivrecog.setVisibility(View.GONE);
    }

    //男生是1 女生2 其他0
    if (item.getUser_data().getSex().getCode() == 1) {
      tvsexage.setSelected(true);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvsexage.setCompoundDrawables(drawable, null, null, null);
      tvsexage.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);

      tvsexage.setText(String.valueOf(item.getUser_data().getAge()));
    } else if (item.getUser_data().getSex().getCode() == 2) {
      tvsexage.setSelected(false);
      tvsexage.setPadding(ViewSizeUtils.dip2px(8), 0, 0, 0);
      drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
      tvsexage.setCompoundDrawables(drawable1, null, null, null);
      tvsexage.setText(String.valueOf(item.getUser_data().getAge()));
    } else {
      tvsexage.setSelected(false);
      tvsexage.setPadding(0, 0, 0, 0);
      tvsexage.setCompoundDrawables(null, null, null, null);
      tvsexage.setText(item.getUser_data().getSex().getName() + " " + item.getUser_data().getAge());

    }
    //标签
    try {
      // The chip is made visible before its text is set; if the list is null or too short the
      // catch clears the text and hides it again.
      tag1.setVisibility(View.VISIBLE);
      tag1.setText(item.getUser_data().getUser_tags().get(0).getName());
    } catch (Exception e) {
      e.printStackTrace();
      tag1.setText("");
      tag1.setVisibility(View.GONE);
    }
    try {
      tag2.setVisibility(View.VISIBLE);
      tag2.setText(item.getUser_data().getUser_tags().get(1).getName());
    } catch (Exception e) {
      tag2.setText("");
      tag2.setVisibility(View.GONE);
    }
    //区域和发布时间
    tvstate.setText(item.getUser_data().getArea_name() + " " + item.getCreate_time());
    // The picture grid is initialized on every call, and pictures are loaded only when the image
    // list is not empty.
    rvpics.init((Activity) mContext, 2, null);
    if (!CustomUtils.isEmpty(item.getImages())) {
      List<String> piclist = new ArrayList<>();
      for (OneCardBean.DataBean.ImagesBean pic : item.getImages()) {
        piclist.add(pic.getImage_url());
      }
      rvpics.showPics(piclist);
    }


    //动态标签
    qmuiflowLayout.removeAllViews();
    for (OneCardBean.DataBean.TopicsBean topics : item.getTopics()) {
      addItemToFloatLayout(qmuiflowLayout, topics);
    }

    //浏览，评论，分享，点赞，太赞
    tvlookcount.setText(String.valueOf(item.getViews()));
    tvevaluate.setText(String.valueOf(item.getDiscuss()));
    tvshare.setText("");
    tvfabulous.setText(String.valueOf(item.getFabulous()));
    tvreward.setText(String.valueOf(item.getHeat()));
    // An is_like of 0 clears the selected state of the like button; any other value sets it.
    if (item.getIs_like() == 0) {
      tvfabulous.setSelected(false);
    } else {
      tvfabulous.setSelected(true);
    }

    //判断是否是链接
    if (item.getCard_type() == 1) {
      rllink.setVisibility(View.GONE);
      rvpics.setVisibility(View.VISIBLE);
    } else if (item.getCard_type() == 2) {
      rllink.setVisibility(View.VISIBLE);
      rllink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(mContext, WebViewActivity.class);
          intent.putExtra("title", "详情");
          intent.putExtra("url", item.getHref_val());
          mContext.startActivity(intent);
        }
      });
      rvpics.setVisibility(View.GONE);
      tvlink.setText((item.getHref_val()));
    }
    tvsaytitle.setText(StringUtls.utf8ToString(item.getContent()));
    // Tapping the card opens its detail screen by card id and author id.
    ll_saysay_content.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(mContext, StoryDetailActivity.class);
        intent.putExtra("DataBean", String.valueOf(item.getId()));
        intent.putExtra("user_id", String.valueOf(item.getUser_id()));
        mContext.startActivity(intent);
      }
    });


    tvshare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The share sheet gets a bare list item holding only the card id and tag id.
        CircleListBean.DataBean dataBean = new CircleListBean.DataBean();
        dataBean.setId(item.getId());
        dataBean.setTags_id(item.getTags_id());
        BottomSheetDialogUtls.showShareBottomSheetGrid(mContext, dataBean);
      }
    });
    ivcollectjubao.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The first action's label comes from is_collect when the menu opens: 0 offers to collect,
        // anything else offers to remove it.
        String collect = item.getIs_collect() == 0 ? "收藏" : "取消收藏";
        new AlertView.Builder()
                .setContext(mContext)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle("选择操作")
                .setMessage(null)
                .setCancelText("取消")
                .setDestructive(collect, "举报")
                .setOthers(null)
                .setOnItemClickListener(new OnItemClickListener() {
                  @Override
                  public void onItemClick(Object o, final int position) {
                    // Position 0 is the collect toggle and 1 is report, in the order they were
                    // passed to setDestructive.
                    if (position == 0) {
                      RequestParams requestParams = new RequestParams();
                      JSONObject jsonObject = new JSONObject();
                      // The token comes from stored preferences, with an empty string when none is
                      // stored.
                      jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                      jsonObject.put("card_id", item.getId());
                      requestParams.applicationJson(jsonObject);
                      HttpRequest.post(ApiConfig.CARD_CARD_COLLECT(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
                        @Override
                        public void onStart() {
                          super.onStart();
                        }

                        @Override
                        protected void onSuccess(SuccessBean successBean) {
                          //errcode 0成功
                          if ("0".equals(successBean.getErrcode())) {
                            String msg;
                            // The collect flag is flipped only after the server confirms, and then
                            // the card is redrawn so the next menu shows the opposite label.
                            if (item.getIs_collect() == 0) {
                              item.setIs_collect(1);
                              msg = "收藏成功";
                            } else {
                              item.setIs_collect(0);
                              msg = "取消收藏成功";
                            }
                            ToastUtils.toast(msg);
                            initCardView(item);
                          } else {
                            // A non-zero errcode goes to the shared handler together with the
                            // server's message.
                            StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                          }
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                          super.onFailure(errorCode, msg);
                        }
                      });
                    } else if (position == 1) {
                      RequestParams requestParams = new RequestParams();
                      JSONObject jsonObject = new JSONObject();
                      jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
                      jsonObject.put("card_id", item.getId());
                      requestParams.applicationJson(jsonObject);
                      HttpRequest.post(ApiConfig.CARD_CARD_REPORT(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
                        @Override
                        public void onStart() {
                          super.onStart();
                        }

                        @Override
                        protected void onSuccess(SuccessBean successBean) {
                          //errcode 0成功
                          if ("0".equals(successBean.getErrcode())) {
                            ToastUtils.toast("举报成功");
                          } else {
                            StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
                          }
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                          super.onFailure(errorCode, msg);
                        }
                      });
                    }
                  }
                }).build().show();
      }
    });

    // Toggles the like on the server; the local state changes only after success.
    tvfabulous.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RequestParams requestParams = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", (String) SectionUtils.get(mContext, "token", ""));
        jsonObject.put("card_id", item.getId());
        requestParams.applicationJson(jsonObject);
        HttpRequest.post(ApiConfig.CARD_GIVE_LIKE(), requestParams, new BaseHttpRequestCallback<SuccessBean>() {
          @Override
          public void onStart() {
            super.onStart();
          }

          @Override
          protected void onSuccess(SuccessBean successBean) {
            //errcode 0成功
            if ("0".equals(successBean.getErrcode())) {
              String msg;
              // Example: with fabulous 5 and is_like 0, success sets is_like to 1 and fabulous to
              // 6; pressing again brings it back to 0 and 5. initCardView then redraws the count
              // and the selected state.
              if (item.getIs_like() == 0) {
                tvfabulous.setSelected(true);
                item.setIs_like(1);
                item.setFabulous(item.getFabulous() + 1);
                msg = "点赞成功";
              } else {
                tvfabulous.setSelected(false);
                item.setIs_like(0);
                item.setFabulous(item.getFabulous() - 1);
                msg = "取消点赞";
              }
              initCardView(item);
              ToastUtils.toast(msg);
            } else {
              StringUtls.jungleErrcode(successBean.getErrcode(), successBean.getErrmsg());
            }
          }

          @Override
          public void onFailure(int errorCode, String msg) {
            super.onFailure(errorCode, msg);
          }
        });
      }
    });
    // Opens a hug dialog for this card; when it closes, the post section reloads for the card's
    // author.
    tvreward.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HugDialog hugDialog = new HugDialog(getContext(), item.getId(), item.getUser_id());
        hugDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            mPresenter.loadCardInfo(String.valueOf(item.getUser_id()));
          }
        });

        hugDialog.show();


      }
    });
  }

  /**
   * Builds one profile tag chip: a TextView with the tag icon on its left, 8dp side padding, 4dp
   * top and bottom padding, at least 40dp wide and 11sp text, wrapped in a LinearLayout so it gets
   * margins inside the float layout. The top margin is half of 11dp in whole pixels; for example
   * 33px at 3x density gives 16px, and the right margin is the full 11dp.
   */
  private void addItemToFloatLayout(QMUIFloatLayout qmuiFloatLayout, AllUserInfoBean.DataBean.UserInfoBean.UserTagsBean topics) {
    int wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;

    TextView textView = new TextView(mContext);
    LinearLayout linearLayout = new LinearLayout(mContext);
    int padding_vertical = QMUIDisplayHelper.dp2px(mContext, 8);
    int padding_horizontal = QMUIDisplayHelper.dp2px(mContext, 11);
    textView.setMinWidth(QMUIDisplayHelper.dp2px(mContext, 40));
    textView.setPadding(padding_vertical, padding_vertical / 2, padding_vertical, padding_vertical / 2);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.small_gray_retange));
    textView.setGravity(Gravity.CENTER);
    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.porfile_biaoqian);
    // The intrinsic-bounds variant gives the drawable its own size, which it needs to be drawn.
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    textView.setText(topics.getName());

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wrapContent, wrapContent);
    layoutParams.setMargins(0, padding_horizontal / 2, padding_horizontal, 0);
    linearLayout.addView(textView, layoutParams);

    int extraSpace = QMUIDisplayHelper.dpToPx(60);

    ViewGroup.LayoutParams floatLayoutParams = new ViewGroup.LayoutParams(wrapContent, wrapContent);
    qmuiFloatLayout.addView(linearLayout, floatLayoutParams);
  }

  /**
   * Builds a post topic chip with the same size, padding, margins and styling as the tag chip, but
   * without the icon.
   */
  private void addItemToFloatLayout(QMUIFloatLayout qmuiFloatLayout, OneCardBean.DataBean.TopicsBean topics) {
    int wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
    int count = qmuiFloatLayout.getChildCount();

    TextView textView = new TextView(mContext);
    LinearLayout linearLayout = new LinearLayout(mContext);
    int padding_vertical = QMUIDisplayHelper.dp2px(mContext, 8);
    int padding_horizontal = QMUIDisplayHelper.dp2px(mContext, 11);
    textView.setMinWidth(QMUIDisplayHelper.dp2px(mContext, 40));
    textView.setPadding(padding_vertical, padding_vertical / 2, padding_vertical, padding_vertical / 2);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.small_gray_retange));
    textView.setGravity(Gravity.CENTER);

    StringBuffer stringBuffer = new StringBuffer();
    for (int i = 0; i < count; i++) {
      stringBuffer.append("#");
    }
    textView.setText(topics.getName());

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wrapContent, wrapContent);
    layoutParams.setMargins(0, padding_horizontal / 2, padding_horizontal, 0);
    linearLayout.addView(textView, layoutParams);

    int extraSpace = QMUIDisplayHelper.dpToPx(60);

    ViewGroup.LayoutParams floatLayoutParams = new ViewGroup.LayoutParams(wrapContent, wrapContent);
    qmuiFloatLayout.addView(linearLayout, floatLayoutParams);
  }

  /**
   * Hands the presenter this fragment as its view.
   */
  @Override
  public HomePageFragment getThis() {
    return this;
  }
}
