/*
 * Hosts a RongIM conversation screen. It reads the conversation type, targetId and title from the
 * data URI of the launching Intent, sets the toolbar title according to the type, and adds a
 * ConversationFragmentEx into rong_content. The right toolbar button gets an icon for group,
 * private, public-service and discussion conversations and is hidden for other types. Clicking it
 * opens a public-service profile or a group or private-chat detail screen. For groups,
 * getGroupsMsg fetches the group name from the app server, overwrites the title and, when
 * data.user_id differs from getUserId_2(), registers a RongIM group info provider that returns
 * that name. A targetId of "10000" redirects to NewFrendsActivity instead of showing a
 * conversation.
 */
package com.evnerix.du51.business.cart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.evnerix.du51.R;
import com.evnerix.du51.base.ApiConfig;
import com.evnerix.du51.base.BaseActivity;
import com.evnerix.du51.business.cart.newfrends.NewFrendsActivity;
import com.evnerix.du51.business.cart.rongyun.ConversationFragmentEx;
import com.evnerix.du51.business.cart.rongyun.GroupDetailActivity;
import com.evnerix.du51.business.cart.rongyun.PrivateChatDetailActivity;
import com.evnerix.du51.utils.LogUtils;
import com.evnerix.du51.utils.StringUtls;
import com.evnerix.du51.utils.ToastUtils;
import com.evnerix.du51.widget.LoadDialog;
import com.vanniktech.emoji.EmojiTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

/**
 * 单聊
 *
 */
public class ConversationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 融云会话类型
     */
    private Conversation.ConversationType mConversationType;

    /**
     * tvTitle is assigned only in the non-redirect branch of onCreate, and every setPageTitle call
     * depends on that branch having run.
     */
    private EmojiTextView tvTitle;

    /**
     * 目标 Id
     */
    private String mTargetId;

    /**
     * The conversation UI itself. enterSettingActivity later reads this fragment's URI back
     * through the fragment manager.
     */
    private ConversationFragmentEx fragment;

    private TextView mRightButton;

    /**
     * Taken from the "title" query parameter. It may be null, empty or the literal "null", and
     * setPrivateActionBar handles each of these cases differently.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        ((Toolbar) findViewById(R.id.tlConversation)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRightButton = (TextView) findViewById(R.id.mRightButton);

        Intent intent = getIntent();
        // Without a data URI nothing further is set up: no title and no fragment. Only the back
        // navigation and the right-button lookup remain.
        if (intent == null || intent.getData() == null) {
            return;
        }

        mTargetId = intent.getData().getQueryParameter("targetId");

        // This check runs before the type is parsed, so the redirect works whatever the last path
        // segment is. finish removes this screen so Back does not return to it.
        if (mTargetId != null && mTargetId.equals("10000")) {
            startActivity(new Intent(ConversationActivity.this, NewFrendsActivity.class));
            finish();
        } else {
            // The last path segment is upper-cased with Locale.US and matched against the enum
            // constant names, so a path ending in "/private" yields PRIVATE. A segment that
            // matches no constant makes valueOf throw IllegalArgumentException.
            mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            title = intent.getData().getQueryParameter("title");
            LogUtils.i("conversation---type:" + mConversationType+"---id--"+mTargetId+"--"+title);
            tvTitle = (EmojiTextView) findViewById(R.id.tvConversition);
            // targetId is passed as the targetName argument. The URI title is read from the field
            // inside the helpers.
            setActionBarTitle(mConversationType, mTargetId);
            // For groups, getGroupsMsg runs after setActionBarTitle, so its server response can
            // overwrite the title set here.
            if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
                mRightButton.setBackground(getResources().getDrawable(R.drawable.icon2_menu));
            getGroupsMsg();
        } else if (mConversationType.equals(Conversation.ConversationType.PRIVATE) |
                mConversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE) |
                mConversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            mRightButton.setBackground(getResources().getDrawable(R.drawable.icon1_menu));
        } else {
            // Any other type gets neither an icon nor a detail screen, so the button is hidden and
            // made unclickable.
            mRightButton.setVisibility(View.GONE);
            mRightButton.setClickable(false);
        }

        // The fragment is added with commitAllowingStateLoss, so the add still goes ahead if the
        // activity's state has already been saved, although that transaction may then be lost on
        // restore.
        fragment = new ConversationFragmentEx();

        mRightButton.setOnClickListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, fragment);
        transaction.commitAllowingStateLoss();}


    }

    /**
     * 设置title
     *
     * @param conversationType 会话类型
     */
    private void setActionBarTitle(Conversation.ConversationType conversationType, String targetName) {
        // A null type leaves the title unset.
        if (conversationType == null) {
            return;
        }

        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            setPrivateActionBar(targetName);
        } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            setGroupActionBar(targetName);
        } else if (conversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            setDiscussionActionBar(targetName);
        } else if (conversationType.equals(Conversation.ConversationType.CHATROOM)) {
            // Chatroom and customer-service conversations show the raw URI title.
            setPageTitle(title);
        } else if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
            setPageTitle(R.string.de_actionbar_system);
        } else if (conversationType.equals(Conversation.ConversationType.APP_PUBLIC_SERVICE)) {
            setAppPublicServiceActionBar(targetName);
        } else if (conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)) {
            setPublicServiceActionBar(targetName);
        } else if (conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
            setPageTitle(title);
        } else {
            setPageTitle(R.string.de_actionbar_sub_defult);
        }
    }

    private void setPageTitle(int resId) {
        tvTitle.setText(getString(resId));
    }
    /**
     * Unlike the resource overload, this one decodes with utf8ToString, so server names and URI
     * titles go through the same decoding.
     */
    private void setPageTitle(String s) {
        tvTitle.setText(StringUtls.utf8ToString(s));
    }

    private void setGroupActionBar(String targetName) {
        // Prefers the URI title and falls back to the target id when the title is empty.
        if (!TextUtils.isEmpty(title)) {
            setPageTitle(title);
        } else {
            setPageTitle(targetName);
        }
    }

    private void setAppPublicServiceActionBar(String targetId) {

        // A null id returns before any lookup, and the title is left unchanged.
        if (targetId == null) {
            return;
        }

        // The lookup is asynchronous and the title is set only when the profile arrives. onError
        // does nothing, so on failure the title stays unset.
        RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.APP_PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback<PublicServiceProfile>() {
            @Override
            public void onSuccess(PublicServiceProfile publicServiceProfile) {
                setPageTitle(publicServiceProfile.getName());
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

    }

    private void setPublicServiceActionBar(String targetId) {

        if (targetId == null) {
            return;
        }

        RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback<PublicServiceProfile>() {
            @Override
            public void onSuccess(PublicServiceProfile publicServiceProfile) {
                setPageTitle(publicServiceProfile.getName());
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

    }

    private void setDiscussionActionBar(String targetId) {

        if (targetId != null) {
            RongIM.getInstance().getDiscussion(targetId, new RongIMClient.ResultCallback<Discussion>() {

                @Override
                public void onSuccess(Discussion discussion) {
                    setPageTitle(discussion.getName());
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                    // Only NOT_IN_DISCUSSION changes the title. supportInvalidateOptionsMenu then
                    // asks for the options menu to be rebuilt.
                    if (e.equals(RongIMClient.ErrorCode.NOT_IN_DISCUSSION)) {
                        setPageTitle("不在讨论组中");
                        supportInvalidateOptionsMenu();
                    }
                }
            });
        } else {
            setPageTitle("讨论组");
        }

    }

    /**
     * Covers three cases. If title is empty or null, the target id is shown. If title is the
     * literal "null", the name cached by RongUserInfoManager for targetId is shown when one
     * exists. Otherwise the title itself is shown.
     */
    private void setPrivateActionBar(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("null")) {
                if (!TextUtils.isEmpty(targetId)) {
                    // If the cache holds no UserInfo for this id, the title is left unset.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        setPageTitle(userInfo.getName());
                    }
                }
            } else {
                setPageTitle(title);
            }

        } else {
            setPageTitle(targetId);
        }
    }

    @Override
    public void onClick(View v) {
        enterSettingActivity();
    }

    private void enterSettingActivity() {
        // Public-service types open RongIM's own profile screen. Every other type goes through the
        // fragment URI.
        if (mConversationType == Conversation.ConversationType.PUBLIC_SERVICE ||
                mConversationType == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
            RongIM.getInstance().startPublicServiceProfile(this, mConversationType, mTargetId);
        } else {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Takes the first fragment held by the manager and casts it to UriFragment. This
            // relies on the ConversationFragmentEx added in onCreate being a UriFragment and being
            // first in the list.
            UriFragment fragment = (UriFragment) fragments.get(0);
            Uri uri = fragment.getUri();
            // The target id is re-read from the fragment's URI and overwrites the value taken from
            // the Intent.
            mTargetId = uri.getQueryParameter("targetId");
            if (TextUtils.isEmpty(mTargetId)) {
                ToastUtils.toast("讨论组尚未创建成功");
            }

            Intent intent = null;
            // Only GROUP and PRIVATE build an Intent. For discussion conversations no screen is
            // opened.
            if (mConversationType == Conversation.ConversationType.GROUP) {
                intent = new Intent(this, GroupDetailActivity.class);
                intent.putExtra("conversationType", Conversation.ConversationType.GROUP);
            } else if (mConversationType == Conversation.ConversationType.PRIVATE) {
                intent = new Intent(this, PrivateChatDetailActivity.class);
                intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE);
            }
            if (intent != null) {
                intent.putExtra("TargetId", mTargetId);
                // Starts the detail screen with request code 500, passing the target id under
                // "TargetId".
                startActivityForResult(intent, 500);
            }
        }
    }

    /**
     * 群组名称
     * 获取群组
     */
    private void getGroupsMsg(){
        // Posts the token and group_id to getGroupMsg, then reads group_name and user_id from the
        // response's data object.
        RequestParams params = new RequestParams();
        final JSONObject json = new JSONObject();
        json.put("token", getToken());
        json.put("group_id", mTargetId);

        params.applicationJson(json);
        HttpRequest.post(ApiConfig.getGroupMsg(), params, new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(JSONObject response) {
                LogUtils.i("load group msg  :" + response);

                // Here errcode is read as an int, unlike the string comparison used in
                // CommActivity.
                if (response.getIntValue("errcode") == 0) {
                    final String title = response.getJSONObject("data").getString("group_name");
                    tvTitle.setText(StringUtls.utf8ToString(title));

                    // The provider is registered only when data.user_id differs from
                    // getUserId_2(). It answers only for mTargetId, returning the fetched name
                    // with a Uri parsed from an empty string, and returns null for any other id.
                    if (!response.getJSONObject("data").getString("user_id").equals(getUserId_2())){
                        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                            @Override
                            public Group getGroupInfo(String s) {
                                return s.equals(mTargetId) ? new Group(mTargetId, title, Uri.parse("")) : null;
                            }
                        }, true);
                    }
                } else {
                    StringUtls.jungleErrcode(response.getIntValue("errcode"), response.getString("errmsg"));
                }

            }

        });
        LoadDialog.dismiss(mContext);
    }
}
