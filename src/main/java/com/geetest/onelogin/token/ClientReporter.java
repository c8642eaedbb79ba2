/*
 * Queues a client report on the shared thread pool. Before queueing, it replaces the core's
 * process id with a newly generated one.
 */
package com.geetest.onelogin.token;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.utils.RandomUtils;
import com.geetest.onelogin.utils.ThreadPool;

import org.json.JSONObject;

public class ClientReporter {

    /**
     * code 上报的 code
     * metadata 上报的 metadata
     * processId 上报的 process_id
     */
    public static void report(OneLoginBean oneLoginBean, String code, JSONObject metadata, String processId) {
        // The report itself still carries the processId passed in by the caller, not this new id.
        OneLoginCore.getInstance().setProcessId(RandomUtils.generateId());
        ThreadPool.getInstance().execute(new ClientReportTask(processId, code, metadata, oneLoginBean));
    }
}
