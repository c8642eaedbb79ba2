// Stand-in for Geetest OneLogin's ResultDispatcher (service not served here): a plain stand-in;
// hands a request's result to its listener once, on the main thread.
package com.geetest.onelogin.listener;

import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.utils.LogUtils;

import org.json.JSONObject;

public class ResultDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Only the first result of a request is delivered (a worker that ends after the timeout, or
     * the other way round, is dropped); the flow is then over, so its timeout timer is stopped.
     */
    public static void dispatch(OneLoginBean bean, final JSONObject result) {
        synchronized (bean) {
            if (bean.isState()) {
                return;
            }
            bean.setState(true);
        }
        OneLoginCore.getInstance().stop();
        LogUtils.info("result: " + result);
        final AbstractOneLoginListener listener = bean.getListener();
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }
}
