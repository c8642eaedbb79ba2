/*
 * Group settings screen for the group whose id arrives as "TargetId". It seeds the pin-to-top and
 * do-not-disturb switches from the local Rong conversation list and forwards later toggles to
 * OperationRong. It loads the group's name, creator and member list from the server. Members
 * appear in a grid with an add tile, plus a delete tile when the current user is the creator.
 * isCreated, set by the group info request, decides the grid's shape, and mGroupIDs, filled from
 * the member list, goes to the friend picker. Quit, dismiss and clear-history actions each go
 * through a confirmation dialog, and a picker result of true reloads everything.
 */
package com.evnerix.du51.business.cart.rongyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.cart.rongyun.wiget.DemoGridView;
import com.evnerix.du51.business.cart.rongyun.wiget.DialogWithYesOrNoUtils;
import com.evnerix.du51.business.cart.rongyun.wiget.SwitchButton;
import com.evnerix.du51.business.cart.selectfriends.SelectFriendsActivity;
import com.evnerix.du51.utils.BindImgUtils;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.LoadDialog;
import com.vanniktech.emoji.EmojiTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PromptPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private Button mQuitBtn, mDismissBtn;
    private SwitchButton messageNotification, messageTop;
    private EmojiTextView group_name;
    private DemoGridView mGridView;
    /**
     * Replaced by each successful member load, then handed to a fresh GridAdapter.
     */
    private List<GroupMemberModel.DataBean> mGroupMember = new ArrayList<>();
    /**
     * These two codes both pick the endpoint in groupRequest and serve as request codes for the
     * picker: the add tile uses QUIT_GROUP and the delete tile uses DISMISS_GROUP.
     * onActivityResult ignores the code.
     */
    private final int QUIT_GROUP = 100;
    private final int DISMISS_GROUP = 101;
    /**
     * isFromConversation is true when a non-empty TargetId arrived. isCreated becomes true only
     * when the server's creator user_id equals the current user.
     */
    private boolean isFromConversation, isCreated = false;
    private Conversation.ConversationType mConversationType;
    private String fromConversationId;
    /**
     * Ids of all loaded members, passed to SelectFriendsActivity so it knows who is already in the
     * group.
     */
    private ArrayList<String> mGroupIDs = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_group);

        fromConversationId = getIntent().getStringExtra("TargetId");
        mConversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("conversationType");
        // Without a TargetId no server data is loaded, and the screen shows only its empty views.
        if (!TextUtils.isEmpty(fromConversationId)) {
            isFromConversation = true;
        }
        initViews();
        if (isFromConversation) {
            initGroupData();
        }

    }

    /**
     * Starts two independent requests; neither waits for the other, so the member grid may be
     * built before isCreated is known (it is redrawn when isCreated is set).
     */
    private void initGroupData() {
        // The dialog is dismissed only in the member request's onFinish; getGroupsMsg never closes
        // it.
        LoadDialog.show(mContext);
        getGroupsMsg();
        getGroupMembers();
    }

    private void initViews() {
        mGridView = (DemoGridView) findViewById(R.id.gridview);
        group_name = (EmojiTextView) findViewById(R.id.group_name);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tlGroupDetial);
        messageTop = (SwitchButton) findViewById(R.id.sw_group_top);
        messageNotification = (SwitchButton) findViewById(R.id.sw_group_notfaction);
        // Scans the local conversation list for this group's entry to show its current pinned and
        // do-not-disturb states.
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP && conversation.getTargetId().equals(fromConversationId)) {
                messageTop.setChecked(conversation.isTop());
                messageNotification.setChecked(conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }
        }

        // Listeners are attached only after the initial setChecked calls, so seeding the switches
        // does not fire OperationRong updates.
        messageTop.setOnCheckedChangeListener(this);
        messageNotification.setOnCheckedChangeListener(this);

        LinearLayout cleanChatHistory = (LinearLayout) findViewById(R.id.group_clean);
        mQuitBtn = (Button) findViewById(R.id.group_quit);
        mDismissBtn = (Button) findViewById(R.id.group_dismiss);

        mQuitBtn.setOnClickListener(this);
        mDismissBtn.setOnClickListener(this);

        // All three clickable views go to this activity's onClick, which tells them apart by view
        // id.
        cleanChatHistory.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getGroupsMsg() {
        RequestParams params = new RequestParams();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("group_id", fromConversationId);
        params.applicationJson(jsonObject);

        HttpRequest.post(ApiConfig.getGroupMsg(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject responseInfo) {
                LogUtils.i("load group msg  :" + responseInfo);
                // Here errcode is read as an int. A zero value sets the name and settles the
                // creator state.
                if (responseInfo.getIntValue("errcode") == 0) {
                    group_name.setText(StringUtls.utf8ToString(responseInfo.getJSONObject("data").getString("group_name")));
                    // A user who is not the creator loses the dismiss button. The creator sets
                    // isCreated and, if the grid already has an adapter, redraws it so getCount
                    // adds the delete tile.
                    if (!responseInfo.getJSONObject("data").getString("user_id").equals(getUserId_2())) {
                        mDismissBtn.setVisibility(View.GONE);
                    } else {
                        isCreated = true;
                        // If the members have not arrived yet there is no adapter; the one built
                        // later reads isCreated when the grid asks for its count.
                        if (mGridView.getAdapter() != null) ((BaseAdapter) mGridView.getAdapter()).notifyDataSetChanged();
                    }
                } else {
                    StringUtls.jungleErrcode(responseInfo.getIntValue("errcode"), responseInfo.getString("errmsg"));
                }
            }

        });

    }

    private void getGroupMembers() {
        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("group_id", fromConversationId);
        params.applicationJson(jsonObject);
        // This first post only logs the raw JSON. The same params are posted again below and
        // parsed into GroupMemberModel, so each call makes two requests.
        HttpRequest.post(ApiConfig.getGroupMembers(), params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject responseInfo) {
                LogUtils.i("group member:" + responseInfo);
            }

        });

        HttpRequest.post(ApiConfig.getGroupMembers(), params, new BaseHttpRequestCallback<GroupMemberModel>() {
            @Override
            protected void onSuccess(GroupMemberModel responseInfo) {
                LogUtils.i("load group member:" + responseInfo);
                if (responseInfo.getErrcode() == 0) {
                    // The server list replaces the old one, then initGroupMemberData rebuilds the
                    // grid and the id list.
                    mGroupMember = responseInfo.getData();
                    // 存储群成员信息，判断显示
                    initGroupMemberData();
                } else {
                    StringUtls.jungleErrcode(responseInfo.getErrcode(), responseInfo.getErrmsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened in initGroupData.
                LoadDialog.dismiss(mContext);
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * Lists up to 30 members, then an add tile, then a delete tile when isCreated is true.
     */
    private class GridAdapter extends BaseAdapter {
        Context context;
        private List<GroupMemberModel.DataBean> list;

        public GridAdapter(Context context, List<GroupMemberModel.DataBean> list) {
            // A list of 31 or more is cut to its first 30 with subList(0, 30); a list of exactly
            // 30 is kept whole.
            if (list.size() >= 31) {
                this.list = list.subList(0, 30);
            } else {
                this.list = list;
            }
            this.context = context;
        }

        @Override
        public int getCount() {
            // The extra positions are the action tiles. For example, 5 members for the creator
            // give 7 positions: 0 to 4 are members, 5 is add and 6 is delete. A non-creator gets 6
            // positions, with 5 as add.
            if (isCreated) {
                return list.size() + 2;
            } else {
                return list.size() + 1;
            }
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates only when no recycled view is offered; otherwise the row's views are reused
            // and refilled below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.social_chatsetting_gridview_item, parent, false);
            }
            ImageView iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            TextView tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            ImageView badge_delete = (ImageView) convertView.findViewById(R.id.badge_delete);

            // For the creator, the last position is the delete tile. It opens the picker in
            // "delGroupMember" mode with the current member ids.
            if ((position == getCount() - 1) && isCreated) {
                tv_username.setText("");
                badge_delete.setVisibility(View.GONE);
                iv_avatar.setImageResource(R.drawable.icon_btn_deleteperson);
                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GroupDetailActivity.this, SelectFriendsActivity.class);
                        intent.putExtra("from", "delGroupMember");
                        intent.putStringArrayListExtra("memberIDs", mGroupIDs);
                        intent.putExtra("groupId", fromConversationId);
                        startActivityForResult(intent, DISMISS_GROUP);

                    }
                });
            } else if ((isCreated && (position == getCount() - 2)) || (!isCreated && (position == getCount() - 1))) {
                // The add tile is second to last for the creator and last for everyone else. It
                // opens the picker in "addGroupMember" mode.
                tv_username.setText("");
                badge_delete.setVisibility(View.GONE);
                iv_avatar.setImageResource(R.drawable.jy_drltsz_btn_addperson);
                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(GroupDetailActivity.this, SelectFriendsActivity.class);
                        intent.putExtra("from", "addGroupMember");
                        intent.putStringArrayListExtra("memberIDs", mGroupIDs);
                        intent.putExtra("groupId", fromConversationId);

                        startActivityForResult(intent, QUIT_GROUP);

                    }
                });
            } else {
                // All other positions are members, shown with the decoded nickname and a circular
                // avatar.
                final GroupMemberModel.DataBean bean = list.get(position);
                tv_username.setText(StringUtls.utf8ToString(bean.getUser_data().getNick_name()));
                BindImgUtils.circleImage(iv_avatar, bean.getUser_data().getUser_header());
            }
            return convertView;
        }

        public void updateListView(List<GroupMemberModel.DataBean> list) {
            // Swaps the backing list and redraws the grid.
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches apply to the GROUP conversation for fromConversationId and pass the new
        // checked state straight through. Nothing is sent when the id is null.
        switch (buttonView.getId()) {

            case R.id.sw_group_top:
                if (isChecked) {
                    if (fromConversationId != null) {
                        OperationRong.setConversationTop(mContext, Conversation.ConversationType.GROUP, fromConversationId, true);
                    }
                } else {
                    if (fromConversationId != null) {
                        OperationRong.setConversationTop(mContext, Conversation.ConversationType.GROUP, fromConversationId, false);
                    }
                }
                break;

            case R.id.sw_group_notfaction:
                if (isChecked) {
                    if (fromConversationId != null) {
                        OperationRong.setConverstionNotif(mContext, Conversation.ConversationType.GROUP, fromConversationId, true);
                    }
                } else {
                    if (fromConversationId != null) {
                        OperationRong.setConverstionNotif(mContext, Conversation.ConversationType.GROUP, fromConversationId, false);
                    }
                }
                break;

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_clean:
                // Asks for confirmation, then clears this group's messages through RongIM and
                // toasts the outcome.
                PromptPopupDialog.newInstance(mContext, getString(R.string.clean_group_chat_history))
                        .setLayoutRes(R.layout.rc_dialog_popup_prompt_warning)
                        .setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
                            @Override
                            public void onPositiveButtonClicked() {
                                // Skips clearing when the RongIM instance or the group id is
                                // missing.
                                if (RongIM.getInstance() != null && fromConversationId != null) {
                                    RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, fromConversationId, new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            ToastUtils.toast(mContext, getString(R.string.clear_success));
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                            ToastUtils.toast(mContext, getString(R.string.clear_failure));
                                        }
                                    });
                                }
                            }
                        })
                        .show();
                break;
            case R.id.group_dismiss:
                // A confirmed dismiss shows the loading dialog and asks the server to delete the
                // group.
                DialogWithYesOrNoUtils.getInstance().showDialog(mContext, getString(R.string.confirm_dismiss_group), new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void executeEvent() {
                        LoadDialog.show(mContext);
                        groupRequest(DISMISS_GROUP);
                    }

                    @Override
                    public void executeEditEvent(String editText) {

                    }

                    @Override
                    public void updatePassword(String oldPassword, String newPassword) {

                    }
                });
                break;

            case R.id.group_quit:
                // A confirmed quit shows the loading dialog and asks the server to remove the
                // current user.
                DialogWithYesOrNoUtils.getInstance().showDialog(mContext, getString(R.string.confirm_quit_group), new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void executeEvent() {
                        LoadDialog.show(mContext);
                        groupRequest(QUIT_GROUP);
                    }

                    @Override
                    public void executeEditEvent(String editText) {
                    }

                    @Override
                    public void updatePassword(String oldPassword, String newPassword) {
                    }
                });

                break;
        }

    }

    /**
     * Only the two constants pick an endpoint. A quit also sends the current user's id as
     * "user_ids", while a dismiss sends just the token and group_id.
     */
    private void groupRequest(int quit) {

        RequestParams params = new RequestParams();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", getToken());
        jsonObject.put("group_id", fromConversationId);
        String apiUrl = null;
        if (quit == QUIT_GROUP) {
            apiUrl = ApiConfig.exitGroup();
            jsonObject.put("user_ids", getUserId_2());
        } else if (quit == DISMISS_GROUP) {
            apiUrl = ApiConfig.deleteGroup();
        }
        params.applicationJson(jsonObject);
        HttpRequest.post(apiUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                LogUtils.i("group set :" + jsonObject);
                if (jsonObject.getIntValue("errcode") == 0) {
                    ToastUtils.toast(jsonObject.getString("errmsg"));
                    // On success the group's conversation is removed from the local Rong list
                    // before the screen closes.
                    RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, fromConversationId);
                    finish();
                } else {
                    StringUtls.jungleErrcode(jsonObject.getIntValue("errcode"), jsonObject.getString("errmsg"));
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened by the confirm handler.
                LoadDialog.dismiss(mContext);
            }
        });
    }

    private void initGroupMemberData() {
        // A null or empty member list sets no adapter and leaves mGroupIDs unchanged.
        if (mGroupMember != null && mGroupMember.size() > 0) {
            // A new adapter is built on every load; it reads isCreated each time the grid asks for
            // its count.
            GridAdapter adapter = new GridAdapter(mContext, mGroupMember);
            mGridView.setAdapter(adapter);
            // The ids are cleared before refilling, so repeated loads do not duplicate them.
            mGroupIDs.clear();
            for (GroupMemberModel.DataBean bean : mGroupMember) {
                mGroupIDs.add(bean.getId());
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result whose "result" extra is true reloads the group info and members, with the
        // loading dialog shown again.
        if (data != null) {
            boolean result = data.getBooleanExtra("result", false);
            if (result) {
                initGroupData();
            }
        }
    }
}
