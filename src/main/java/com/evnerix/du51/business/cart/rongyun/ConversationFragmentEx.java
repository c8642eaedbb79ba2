/*
 * Adjusts the Rong IM conversation fragment: it supplies MessageListAdapterExtend for the message
 * list, hides warning dialogs on chatroom URIs, and replaces the read-receipt tap handling without
 * calling super.
 */
package com.evnerix.du51.business.cart.rongyun;

import android.content.Context;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragmentEx extends ConversationFragment {

    @Override
    public void onReadReceiptStateClick(Message message) {
        Conversation.ConversationType conversationType = message.getConversationType();
        if (conversationType == Conversation.ConversationType.GROUP) {

        }
    }

    @Override
    public void onWarningDialog(String msg) {
        // The warning goes to the default handler unless the last segment of the fragment's URI is
        // "chatroom".
        if (!(getUri().getLastPathSegment().equals("chatroom"))) {
            super.onWarningDialog(msg);
        }
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        // Called by the base fragment to get its list adapter; returning the subclass puts its
        // rendering in place of the default.
        return new MessageListAdapterExtend(context);
    }
}
