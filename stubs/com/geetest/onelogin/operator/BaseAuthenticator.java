// Stand-in for Geetest OneLogin's BaseAuthenticator (service not served here): a plain stand-in.
// The token comes from the operator's gateway, which cannot be reached here, so a request reports
// an operator error.
package com.geetest.onelogin.operator;

import android.content.Context;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.constants.ErrorCode;
import com.geetest.onelogin.listener.ResultDispatcher;
import com.geetest.onelogin.listener.result.ResultBuilder;

public abstract class BaseAuthenticator {
    protected final Context context;
    protected final OneLoginBean bean;
    private final String operatorName;
    private volatile boolean cancelled;

    protected BaseAuthenticator(Context context, OneLoginBean bean, String operatorName) {
        this.context = context;
        this.bean = bean;
        this.operatorName = operatorName;
    }

    public void requestToken() {
        if (cancelled) {
            return;
        }
        ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.OPERATOR_ERROR, bean,
                ResultBuilder.buildMessage("The " + operatorName + " gateway cannot be reached")));
    }

    public void cancel() {
        cancelled = true;
    }
}
