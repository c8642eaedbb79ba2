// Stand-in for RongCloud's IM SDK (IMLib model; the RongCloud IM service is not available here): a text message kept in memory, sent by the current user or received from another.
package io.rong.imlib.model;

public class Message {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderUserId;
    private final String text;
    private final long sentTime;

    /** A message the current user sent. */
    public Message(Conversation.ConversationType conversationType, String targetId, String text, long sentTime) {
        // Here the sender of an own message stays null, where the SDK gives the current user's id.
        this(conversationType, targetId, null, text, sentTime);
    }

    /** A message from another user (senderUserId), in the conversation targetId (the sender's id for a private chat). */
    public Message(Conversation.ConversationType conversationType, String targetId, String senderUserId, String text, long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.text = text;
        this.sentTime = sentTime;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Null for the current user's own messages. */
    public String getSenderUserId() {
        return senderUserId;
    }

    public String getText() {
        return text;
    }

    public long getSentTime() {
        return sentTime;
    }
}
