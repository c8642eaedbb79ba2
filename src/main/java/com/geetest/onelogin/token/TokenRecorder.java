/*
 * Queues a TokenRecordTask on the shared thread pool, so the blocking token_record post runs off
 * the caller's thread.
 */
package com.geetest.onelogin.token;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.utils.ThreadPool;

public class TokenRecorder {

    public static void record(OneLoginBean oneLoginBean, String processId) {
        ThreadPool.getInstance().execute(new TokenRecordTask(processId, oneLoginBean));
    }
}
