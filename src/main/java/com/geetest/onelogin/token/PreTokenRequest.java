/*
 * Starts the pre-token fetch. startRequest checks the network, SIM card and mobile data, and
 * settles the operator from the configured value or from the data SIM. It then derives a random
 * key from the process id, arms a one-shot TimeoutChecker and launches a PreTokenWorker. Each
 * failed precondition dispatches an error result and returns before any timer or worker is
 * created. cancelRequest is shared with TimeoutChecker, which also reads bean directly from this
 * package.
 */
package com.geetest.onelogin.token;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.bean.SimBean;
import com.geetest.onelogin.constants.ErrorCode;
import com.geetest.onelogin.core.OneLoginCore;
import com.geetest.onelogin.listener.ResultDispatcher;
import com.geetest.onelogin.listener.result.ResultBuilder;
import com.geetest.onelogin.utils.DebugLog;
import com.geetest.onelogin.utils.LogUtils;
import com.geetest.onelogin.utils.NetworkUtils;
import com.geetest.onelogin.utils.PhoneUtils;
import com.geetest.onelogin.utils.RandomUtils;
import com.geetest.onelogin.utils.SimUtils;
import com.geetest.onelogin.utils.StepTimer;
import com.geetest.onelogin.utils.ThreadFactoryHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PreTokenRequest {

    /**
     * Package-private so TimeoutChecker can read it and set its timeout flag.
     */
    OneLoginBean bean;

    /**
     * Null until startRequest reaches its end, and replaced on each successful start.
     */
    private PreTokenWorker worker;

    private Context context;

    public PreTokenRequest(Context context, OneLoginBean loginBean) {
        this.context = context;
        this.bean = loginBean;
    }

    /**
     * First asks the worker to stop. The AsyncTask is then cancelled with interruption only if it
     * is running and not already cancelled, so a pending or finished task is left as is; a null
     * worker does nothing.
     */
    final void cancelRequest() {
        PreTokenWorker preTokenWorker = worker;
        if (preTokenWorker != null) {
            preTokenWorker.stop();
        }
        AsyncTask asyncTask = worker;
        if (asyncTask != null && !asyncTask.isCancelled() && worker.getStatus() == AsyncTask.Status.RUNNING) {
            worker.cancel(true);
        }
    }

    /**
     * 停止并取消token预取任务
     */
    public void stop() {
        // The core is stopped before the worker is cancelled.
        OneLoginCore.getInstance().stop();
        cancelRequest();
    }

    public void startRequest() {
        // Checks run in order (network, SIM card, mobile data), and only the first failure is
        // reported.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.NETWORK_UNAVAILABLE, bean,
                    ResultBuilder.buildMessage("Current network is unavailable")));
            return;
        }
        if (!PhoneUtils.hasSimCard(context)) {
            ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.NO_SIM_CARD, bean,
                    ResultBuilder.buildMessage("Current phone does not have a calling card")));
            return;
        }
        if (!PhoneUtils.isMobileDataEnabled(context)) {
            ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.NO_DATA_NETWORK, bean,
                    ResultBuilder.buildMessage("The current mobile phone has a calling card but no data network")));
            return;
        }
        DebugLog.print("startRequest oneLoginBean=" + bean + " op=" + bean.getOneloginOperator());
        // An empty configured operator means the operator is detected from the data SIM.
        if (TextUtils.isEmpty(bean.getOneloginOperator())) {
            // 判断当前运营商
            SimBean dateSimBean = SimUtils.getDataSimBean(context);
            String operator = dateSimBean.getOperator();
            LogUtils.info("当前判断的运营商为：" + operator);
            if (TextUtils.isEmpty(operator)) {
                ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.OPERATOR_ERROR, bean,
                        ResultBuilder.buildMessage("Currently getting operators error:" + operator)));
                return;
            }
            // The detected SimBean is stored only when the operator is one of the three accepted
            // codes.
            if ("CM".equals(operator) || "CU".equals(operator) || "CT".equals(operator)) {
                bean.setOperator(operator);
                bean.setDataSimBean(dateSimBean);
            } else {
                ResultDispatcher.dispatch(bean, ResultBuilder.buildResult(ErrorCode.OPERATOR_ERROR, bean,
                        ResultBuilder.buildMessage("Currently getting operators error:" + operator)));
                return;
            }
        } else {
            LogUtils.info("当前设置的运营商为：" + bean.getOneloginOperator());
            // A configured operator is taken as is without checking it here; LoginFlow later
            // rejects codes other than CM, CU and CT.
            bean.setOperator(bean.getOneloginOperator());
        }

        // This random value later serves as the encryption key for the risk info in
        // TokenRecordTask.
        bean.setRandom(RandomUtils.randomKey(bean.getProcessId()));
        int timeoutMillis;
        // A core flag picks the source of the timeout; either value is used as milliseconds below.
        if (OneLoginCore.getInstance().useSdkTimeout()) {
            timeoutMillis = bean.getSdkTimeout();
        } else {
            timeoutMillis = bean.getRequestTimeout();
        }
        // A new single-thread scheduler is made on each call and handed to the core through
        // setTimeoutExecutor.
        ScheduledExecutorService timedExecutor = new ScheduledThreadPoolExecutor(1, ThreadFactoryHelper.newFactory());
        // Fires once. For example, with timeoutMillis 5000 the checker runs 5 s after this point,
        // unless the bean's state flag is already set by then.
        timedExecutor.schedule(new TimeoutChecker(this), timeoutMillis, TimeUnit.MILLISECONDS);
        StepTimer.getInstance().start("preGetTokenTimeoutChecker");
        OneLoginCore.getInstance().setTimeoutExecutor(timedExecutor);
        worker = new PreTokenWorker(context, bean);
        // A fresh cached pool keeps the worker from queueing behind other AsyncTasks on the
        // default serial executor.
        worker.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
