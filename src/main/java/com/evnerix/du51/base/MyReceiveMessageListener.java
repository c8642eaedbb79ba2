/*
 * Decides from a stored preference whether incoming RongIM messages are handled.
 */
package com.evnerix.du51.base;

import android.content.Context;

import com.evnerix.du51.utils.SectionUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
    private Context mContext;
    public MyReceiveMessageListener(Context ctx) {
        this.mContext = ctx;
    }
    @Override
    public boolean onReceived(Message message, int i) {
        // The stored flag defaults to true, so with no saved value this returns false.
        boolean messageState=(boolean) SectionUtils.get(mContext,"MyReceiveMessageListener",true);
        return !messageState;
    }
}
