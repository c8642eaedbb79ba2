// Stand-in for Geetest OneLogin's OneLoginCore (service not served here): a plain stand-in; holds
// the context, app id, process id and the running timeout timer.
package com.geetest.onelogin.core;

import android.content.Context;

import com.geetest.onelogin.utils.RandomUtils;

import java.util.concurrent.ScheduledExecutorService;

public class OneLoginCore {
    private static final OneLoginCore INSTANCE = new OneLoginCore();

    /**
     * The pre-token is always fetched by requestToken itself.
     */
    private final boolean preTokenType = true;
    private final boolean preTokenCheckEnabled = true;
    private final boolean sdkTimeout = false;
    /**
     * No Deepknow session exists here.
     */
    private final String deepknowSessionId = null;
    private final boolean riskInfoDisabled = false;

    private Context context;
    private String appId;
    private String processId = RandomUtils.generateId();
    private ScheduledExecutorService timeoutExecutor;

    private OneLoginCore() {
    }

    public static OneLoginCore getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized String getAppId() {
        return appId;
    }

    public synchronized String getProcessId() {
        return processId;
    }

    public synchronized void setProcessId(String processId) {
        this.processId = processId;
    }

    public boolean isPreTokenType() {
        return preTokenType;
    }

    public boolean isPreTokenCheckEnabled() {
        return preTokenCheckEnabled;
    }

    public boolean useSdkTimeout() {
        return sdkTimeout;
    }

    public boolean isDeepknowEnabled() {
        return deepknowSessionId != null;
    }

    public String getDeepknowSessionId() {
        return deepknowSessionId;
    }

    public boolean isRiskInfoDisabled() {
        return riskInfoDisabled;
    }

    /**
     * Takes the timer of a new request; a previous one still pending is dropped.
     */
    public synchronized void setTimeoutExecutor(ScheduledExecutorService executor) {
        stop();
        timeoutExecutor = executor;
    }

    /**
     * Stops the pending timeout timer, if any.
     */
    public synchronized void stop() {
        if (timeoutExecutor != null) {
            timeoutExecutor.shutdownNow();
            timeoutExecutor = null;
        }
    }
}
