// Stand-in for Geetest OneLogin's OneLoginBean (service not served here): a plain stand-in; the
// state of one token request.
package com.geetest.onelogin.bean;

import com.geetest.onelogin.listener.AbstractOneLoginListener;

public class OneLoginBean {
    private final String appId;
    private final String processId;
    private final int requestTimeout;
    private final AbstractOneLoginListener listener;

    /**
     * No Geetest API server is reachable here, so none is configured.
     */
    private String apiServer;
    /**
     * The app never names the operator itself, so the data SIM decides it.
     */
    private String oneloginOperator;
    private String operator;
    private SimBean dataSimBean;
    private String random;
    /**
     * No operator grants a pre-token here, so it is never successful and has no expiry time.
     */
    private boolean preTokenSuccess;
    private long accessCodeExpireTime;
    private boolean preTokenValidate = true;
    private long preGetTokenTime;
    /**
     * No token request reaches an operator here, so it takes no time.
     */
    private long requestTokenTime;
    private boolean state;
    private boolean timeout;

    public OneLoginBean(String appId, String processId, int requestTimeout, AbstractOneLoginListener listener) {
        this.appId = appId;
        this.processId = processId;
        this.requestTimeout = requestTimeout;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    public String getProcessId() {
        return processId;
    }

    public AbstractOneLoginListener getListener() {
        return listener;
    }

    public String getApiServer() {
        return apiServer;
    }

    public String getOneloginOperator() {
        return oneloginOperator;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public SimBean getDataSimBean() {
        return dataSimBean;
    }

    public void setDataSimBean(SimBean dataSimBean) {
        this.dataSimBean = dataSimBean;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public boolean isPreTokenSuccess() {
        return preTokenSuccess;
    }

    public boolean isAccessCodeExpired() {
        return System.currentTimeMillis() >= accessCodeExpireTime;
    }

    public boolean isPreTokenValidate() {
        return preTokenValidate;
    }

    public void setPreTokenValidate(boolean preTokenValidate) {
        this.preTokenValidate = preTokenValidate;
    }

    public long getPreGetTokenTime() {
        return preGetTokenTime;
    }

    public void setPreGetTokenTime(long preGetTokenTime) {
        this.preGetTokenTime = preGetTokenTime;
    }

    public long getRequestTokenTime() {
        return requestTokenTime;
    }

    /**
     * The whole request uses one timeout.
     */
    public int getSdkTimeout() {
        return requestTimeout;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * True once a result has been dispatched.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "OneLoginBean{appId=" + appId + ", processId=" + processId + ", operator=" + operator
                + ", preTokenSuccess=" + preTokenSuccess + ", state=" + state + ", timeout=" + timeout + "}";
    }
}
