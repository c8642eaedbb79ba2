/*
 * Runs once when the pre-token timer fires. It marks the bean as timed out, dispatches a TIMEOUT
 * result and cancels the worker through the request.
 */
package com.geetest.onelogin.token;

import com.geetest.onelogin.constants.ErrorCode;
import com.geetest.onelogin.listener.ResultDispatcher;
import com.geetest.onelogin.listener.result.ResultBuilder;
import com.geetest.onelogin.utils.StepTimer;

class TimeoutChecker implements Runnable {
    final PreTokenRequest task;

    TimeoutChecker(PreTokenRequest task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A set state flag ends the check here, so no TIMEOUT is dispatched and the worker is not
        // cancelled.
        if (task.bean.isState()) {
            return;
        }
        StepTimer.getInstance().stop("preGetTokenTimeoutChecker");
        task.bean.setTimeout(true);
        ResultDispatcher.dispatch(task.bean, ResultBuilder.buildResult(ErrorCode.TIMEOUT, task.bean,
                ResultBuilder.buildMessage("Time out")));
        // Cancels only after the TIMEOUT result has been dispatched.
        task.cancelRequest();
    }
}
