// Stand-in for Geetest OneLogin's PreTokenWorker (service not served here): a plain stand-in. The
// pre-token comes from the operator's gateway over mobile data, which cannot be reached here, so
// the worker reports a pre-token error (unless stopped or timed out first).
package com.geetest.onelogin.token;

import android.content.Context;
import android.os.AsyncTask;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.constants.ErrorCode;
import com.geetest.onelogin.listener.ResultDispatcher;
import com.geetest.onelogin.listener.result.ResultBuilder;
import com.geetest.onelogin.utils.LogUtils;
import com.geetest.onelogin.utils.StepTimer;

final class PreTokenWorker extends AsyncTask<Void, Void, String> {
    private final OneLoginBean bean;
    private volatile boolean stopped;

    PreTokenWorker(Context context, OneLoginBean bean) {
        this.bean = bean;
        StepTimer.getInstance().start("preGetToken");
    }

    void stop() {
        stopped = true;
    }

    @Override
    protected String doInBackground(Void... voids) {
        LogUtils.info("预取号请求运营商：" + bean.getOperator());
        return "The " + bean.getOperator() + " operator gateway cannot be reached";
    }

    @Override
    protected void onPostExecute(String error) {
        StepTimer.getInstance().stop("preGetTokenTimeoutChecker");
        bean.setPreGetTokenTime(StepTimer.getInstance().stop("preGetToken"));
        if (stopped || bean.isTimeout()) {
            return;
        }
        ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.PRE_TOKEN_ERROR, bean,
                ResultBuilder.buildMessage(error)));
    }
}
