package com.evnerix.du51.business.cart.rongyun;

import android.content.Context;

import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * Message list adapter of ConversationFragmentEx; it shows the messages as the IM kit's own does.
 */
public class MessageListAdapterExtend extends MessageListAdapter {

    public MessageListAdapterExtend(Context context) {
        super(context);
    }
}
