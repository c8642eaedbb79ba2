package com.evnerix.du51.business.home.model;

/**
 * Reply of the calls that only report success: errcode is text, "0" meaning success.
 */
public class SuccessBean {

    /**
     * Compare with "0".equals(errcode) rather than ==, because errcode is a String and may be
     * null.
     */
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
