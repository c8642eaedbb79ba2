// Stand-in for RongCloud's IM SDK (IMKit list row model; the RongCloud IM service is not available here): one row of the conversation list.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class UIConversation {

    public enum UnreadRemindType {
        NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING
    }

    private final Conversation conversation;
    private final String title;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    public UIConversation(Conversation conversation, String title) {
        this.conversation = conversation;
        this.title = title;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    /** Null when the conversation has no messages. */
    public Message getLatestMessage() {
        return conversation.getLatestMessage();
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    public boolean isDoNotDisturb() {
        return conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    /** How the row shows its unread messages: their count, only a dot, or nothing. */
    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    public UnreadRemindType getUnReadType() {
        return unreadType;
    }
}
