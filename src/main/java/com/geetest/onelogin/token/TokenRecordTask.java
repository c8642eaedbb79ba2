/*
 * Posts a token record for a process id and app id to the API server at "/token_record",
 * synchronously, with a 15000 ms timeout. Depending on core flags, it adds the deepknow session id
 * and an encrypted risk-info block keyed by the bean's random value.
 */
package com.geetest.onelogin.token;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.crypto.CryptoUtils;
import com.geetest.onelogin.risk.RiskInfo;
import com.geetest.onelogin.utils.DebugLog;
import com.geetest.onelogin.utils.HttpUtils;
import com.geetest.onelogin.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报 token_record
 */
final class TokenRecordTask implements Runnable {
    final String processId;
    final OneLoginBean bean;

    TokenRecordTask(String processId, OneLoginBean bean) {
        this.processId = processId;
        this.bean = bean;
    }

    @Override
    public void run() {
        JSONObject data = new JSONObject();
        // On a JSONException the rest is skipped and the partial object is still posted.
        try {
            data.put("process_id", processId);
            data.put("app_id", bean.getAppId());
            if (OneLoginCore.getInstance().isDeepknowEnabled()) {
                data.put("deepknow_session_id", OneLoginCore.getInstance().getDeepknowSessionId());
            }
            // Risk info is sent unless disabled. It is wrapped under "risk_info" and encrypted
            // with the random key that PreTokenRequest.startRequest set on the bean.
            if (!OneLoginCore.getInstance().isRiskInfoDisabled()) {
                JSONObject op = new JSONObject();
                op.put("risk_info", RiskInfo.collect(OneLoginCore.getInstance().getContext()));
                // The field "opsalt" carries the encrypted risk info, not plain JSON.
                data.put("opsalt", CryptoUtils.encrypt(op.toString(), bean.getRandom()));
            }
        } catch (JSONException ignored) {
        }
        LogUtils.info("token_record 接口开始请求");
        // The parameters go to DebugLog, while the start and the response go through LogUtils.
        DebugLog.print("token_record 接口请求参数:" + data);
        String response = HttpUtils.post(bean.getApiServer() + "/token_record", data, 1000 * 15);
        LogUtils.info("token_record 接口返回:" + response);
    }
}
