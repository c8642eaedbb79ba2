// Stand-in for RongCloud's IM SDK (IMLib model; the RongCloud IM service is not available here): a text message the current user sent, kept in memory.
package io.rong.imlib.model;

public class Message {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String text;
    private final long sentTime;

    public Message(Conversation.ConversationType conversationType, String targetId, String text, long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.text = text;
        this.sentTime = sentTime;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getText() {
        return text;
    }

    public long getSentTime() {
        return sentTime;
    }
}
