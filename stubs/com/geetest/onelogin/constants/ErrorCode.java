// Stand-in for Geetest OneLogin's ErrorCode (service not served here): a plain stand-in; the
// "errorCode" values of the error results.
package com.geetest.onelogin.constants;

public class ErrorCode {
    public static final String NETWORK_UNAVAILABLE = "-20201";
    public static final String NO_SIM_CARD = "-20202";
    public static final String NO_DATA_NETWORK = "-20203";
    public static final String OPERATOR_ERROR = "-20204";
    public static final String PRE_TOKEN_ERROR = "-20205";
    public static final String SIM_CHANGED = "-20206";
    public static final String TIMEOUT = "-20207";
    public static final String NOT_INIT = "-20208";
}
