/*
 * Builds a JSON report from a process id, a result code, metadata and the login bean's app id,
 * operator and token timing values. It then posts the report synchronously to the bean's API
 * server at "/clientreport_onelogin" and logs both the request and the response. As a Runnable it
 * is meant to run on a pool thread, off the caller's thread.
 */
package com.geetest.onelogin.token;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.utils.HttpUtils;
import com.geetest.onelogin.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报结果到服务器
 */
final class ClientReportTask implements Runnable {
    final String processId;
    final String code;
    final JSONObject metadata;
    final OneLoginBean bean;

    ClientReportTask(String processId, String code, JSONObject metadata, OneLoginBean bean) {
        this.processId = processId;
        this.code = code;
        this.metadata = metadata;
        this.bean = bean;
    }

    @Override
    public void run() {
        JSONObject data = new JSONObject();
        // Any JSONException ends the filling early, and the partly filled object is still posted
        // below.
        try {
            data.put("process_id", processId);
            data.put("code", code);
            data.put("metadata", metadata);
            data.put("app_id", bean.getAppId());
            data.put("clienttype", "1");
            data.put("sdk", "2.0.1");
            data.put("operator", bean.getOperator());
            // Both times are sent as strings through concatenation, while pre_token_type is sent
            // as the number 1 or 0.
            data.put("pre_token_time", bean.getPreGetTokenTime() + "");
            data.put("pre_token_type", OneLoginCore.getInstance().isPreTokenType() ? 1 : 0);
            data.put("request_token_time", bean.getRequestTokenTime() + "");
            // The operator error code is copied to the top level only when metadata is non-null
            // and carries it.
            if (metadata != null && metadata.has("operator_error_code")) {
                data.put("operator_error_code", metadata.get("operator_error_code"));
            }
        } catch (JSONException ignored) {
        }

        LogUtils.info("client_report 接口开始请求，请求参数为:" + data.toString());
        // The timeout is 1000 * 15 = 15000 ms, and the call blocks this pool thread until a
        // response or the timeout.
        String response = HttpUtils.post(bean.getApiServer() + "/clientreport_onelogin", data, 1000 * 15);
        LogUtils.info("client_report 接口返回:" + response);
    }
}
