package com.evnerix.du51.business.cart.rongyun;

import android.content.Context;
import android.text.TextUtils;

import com.evnerix.du51.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Conversation settings kept by the IM service: pinning a conversation to the top of the list,
 * and muting its notifications. A missing type or target id does nothing; a failure is toasted.
 */
public class OperationRong {

    public static void setConversationTop(final Context context, Conversation.ConversationType conversationType, String targetId, boolean state) {
        if (context == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        RongIM.getInstance().setConversationToTop(conversationType, targetId, state, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.toast(context, "设置失败");
            }
        });
    }

    /**
     * state true means "do not disturb": the conversation's messages bring no notification.
     */
    public static void setConverstionNotif(final Context context, Conversation.ConversationType conversationType, String targetId, boolean state) {
        if (context == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        Conversation.ConversationNotificationStatus status = state
                ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                : Conversation.ConversationNotificationStatus.NOTIFY;
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus notificationStatus) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.toast(context, "设置失败");
                    }
                });
    }
}
