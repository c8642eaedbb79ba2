// Stand-in for RongCloud's IM SDK (IMKit entry point; the RongCloud IM service is not available here): opens the app's conversation screens and works on the in-memory RongIMClient.
package io.rong.imkit;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;

/**
 * The current user counts as connected: there is no connect call. Conversations are opened the way the SDK opens
 * them, with ACTION_VIEW on rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.. (and
 * rong://&lt;package&gt;/subconversationlist?type=..), which the app's manifest routes to its activities.
 */
public class RongIM {

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final String CHANNEL_ID = "rc_messages";

    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    /** Sees each message that arrives from another user (not the user's own sent ones); see receiveMessage. */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * A message from another user arrives. The service would push it; there is none here, so whoever stands for
     * the other user hands it in. It is stored, unread, in its conversation; then the app's receive listener sees
     * it, and unless the listener consumes it (returns true) or the conversation is muted the user is notified of it.
     */
    public void receiveMessage(Context context, Message message) {
        RongIMClient.getInstance().receiveMessage(message);
        // left is always 0 here, as messages come one at a time; the SDK passes how many of a
        // batch are still to come.
        if (receiveMessageListener == null || !receiveMessageListener.onReceived(message, 0)) {
            notify(context.getApplicationContext(), message);
        }
    }

    /** A notification that opens the conversation, unless the user muted it (DO_NOT_DISTURB). */
    private static void notify(Context context, Message message) {
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (conversation.getConversationType() == message.getConversationType() && conversation.getTargetId().equals(message.getTargetId())
                    && conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                return;
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Group group = message.getConversationType() == Conversation.ConversationType.GROUP
                ? RongUserInfoManager.getInstance().getGroupInfo(message.getTargetId()) : null;
        Intent intent = new Intent(Intent.ACTION_VIEW, conversationUri(context, message.getConversationType(), message.getTargetId()));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = (message.getConversationType().getName() + "/" + message.getTargetId()).hashCode();
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(group != null ? group.getName() : message.getTargetId())
                .setContentText(message.getText())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0)));
        manager.notify(id, builder.build());
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    /** The customer's info would go to the customer-service server, which isn't here; the chat opens as any other. */
    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        start(context, conversationUri(context, type, targetId).buildUpon().appendQueryParameter("title", title).build());
    }

    private static Uri conversationUri(Context context, Conversation.ConversationType type, String targetId) {
        return Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .build();
    }

    /** Lists the conversations of one type (e.g. "my groups"). */
    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("subconversationlist")
                .appendQueryParameter("type", type.getName())
                .build();
        start(context, uri);
    }

    /** No public service account exists on this machine, so there is no profile to open. */
    public void startPublicServiceProfile(Context context, Conversation.ConversationType type, String targetId) {
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType type, String targetId,
                                        RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        // Any id gets no profile and PARAMETER_ERROR; the SDK asks the service for it.
        RongIMClient.getInstance().deliver(callback, null, RongIMClient.ErrorCode.PARAMETER_ERROR);
    }

    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        // Any id gets NOT_IN_DISCUSSION; the SDK looks the discussion up on the service.
        RongIMClient.getInstance().deliver(callback, null, RongIMClient.ErrorCode.NOT_IN_DISCUSSION);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId) {
        RongIMClient.getInstance().removeConversation(type, targetId, null);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    /** The session's conversations and cached group names go with it. */
    public void logout() {
        // The SDK keeps conversations in its local database across a logout; here they go with the
        // session.
        RongIMClient.getInstance().logout();
        RongUserInfoManager.getInstance().clear();
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
