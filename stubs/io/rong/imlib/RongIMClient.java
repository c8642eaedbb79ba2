// Stand-in for RongCloud's IM SDK (IMLib client; the RongCloud IM service is not available here): conversations and messages are kept in memory in this process.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The current user counts as connected from the start (the app makes no connect call). What is sent, received or
 * cleared here is what the conversation list and the message lists then show. Messages from others arrive only
 * through receiveMessage (there is no service to push them).
 */
public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public enum ErrorCode {
        /** An empty target id, or an id nothing on this machine knows (public service accounts). */
        PARAMETER_ERROR,
        /** The current user is in no discussion here: discussions can't be created without the service. */
        NOT_IN_DISCUSSION
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    /**
     * Held only in memory, so every conversation and message is gone when the process ends, unlike
     * the SDK, which keeps them in a local store.
     */
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Calls back on the main thread, as the SDK does. */
    public <T> void deliver(final ResultCallback<T> callback, final T result, final ErrorCode error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    /** Pinned conversations first, then the latest activity first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** Stores a text message from the current user; title is what the conversation is listed under. */
    public void sendMessage(Conversation.ConversationType type, String targetId, String title, String text,
                            ResultCallback<Message> callback) {
        if (TextUtils.isEmpty(targetId)) {
            deliver(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (type == Conversation.ConversationType.DISCUSSION) {
            deliver(callback, null, ErrorCode.NOT_IN_DISCUSSION);
            return;
        }
        Message message = new Message(type, targetId, text, System.currentTimeMillis());
        synchronized (this) {
            String key = key(type, targetId);
            List<Message> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            Conversation conversation = obtain(type, targetId);
            conversation.setLatestMessage(message);
            if (!TextUtils.isEmpty(title) && !"null".equals(title)) {
                conversation.setConversationTitle(title);
            }
        }
        notifyChanged();
        deliver(callback, message, null);
    }

    /** Stores a message from another user in its conversation, counted as unread. */
    public void receiveMessage(Message message) {
        synchronized (this) {
            String key = key(message.getConversationType(), message.getTargetId());
            List<Message> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            Conversation conversation = obtain(message.getConversationType(), message.getTargetId());
            conversation.setLatestMessage(message);
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        notifyChanged();
    }

    /** The conversation's messages have been seen. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation == null || conversation.getUnreadMessageCount() == 0) {
                return;
            }
            conversation.setUnreadMessageCount(0);
        }
        notifyChanged();
    }

    /** Deletes the messages; the conversation stays listed, with no latest message. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (TextUtils.isEmpty(targetId)) {
            deliver(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            String key = key(type, targetId);
            messages.remove(key);
            Conversation conversation = conversations.get(key);
            if (conversation != null) {
                conversation.setLatestMessage(null);
                conversation.setUnreadMessageCount(0);
            }
        }
        notifyChanged();
        deliver(callback, true, null);
    }

    /** Takes the conversation, with its messages, off the list. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            String key = key(type, targetId);
            messages.remove(key);
            removed = conversations.remove(key) != null;
        }
        notifyChanged();
        deliver(callback, removed, null);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        if (TextUtils.isEmpty(targetId)) {
            deliver(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            obtain(type, targetId).setTop(isTop);
        }
        notifyChanged();
        deliver(callback, true, null);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (TextUtils.isEmpty(targetId)) {
            deliver(callback, null, ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            obtain(type, targetId).setNotificationStatus(status);
        }
        notifyChanged();
        deliver(callback, status, null);
    }

    /** The signed-out user's conversations go with the session. */
    public void logout() {
        synchronized (this) {
            conversations.clear();
            messages.clear();
        }
        notifyChanged();
    }

    /** The stand-in's lists refresh through these when the stored conversations change. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable listener : new ArrayList<>(changeListeners)) {
                    listener.run();
                }
            }
        });
    }

    private Conversation obtain(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }
}
