// Stand-in for Geetest OneLogin's ResultBuilder (service not served here): a plain stand-in; builds
// the JSON result a listener receives.
package com.geetest.onelogin.listener.result;

import com.geetest.onelogin.bean.OneLoginBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultBuilder {
    public static final int STATUS_ERROR = 500;

    /**
     * {"status":500, "errorCode":code, "process_id", "app_id", "operator", "metadata":metadata}.
     */
    public static JSONObject buildResult(String errorCode, OneLoginBean bean, JSONObject metadata) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", STATUS_ERROR);
            result.put("errorCode", errorCode);
            result.put("process_id", bean.getProcessId());
            result.put("app_id", bean.getAppId());
            result.put("operator", bean.getOperator());
            result.put("metadata", metadata);
        } catch (JSONException ignored) {
        }
        return result;
    }

    /**
     * {"error_msg":message}.
     */
    public static JSONObject buildMessage(String message) {
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("error_msg", message);
        } catch (JSONException ignored) {
        }
        return metadata;
    }
}
