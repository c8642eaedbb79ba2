/*
 * Maps the province reply: an integer errcode, a message and a list of name and code pairs. The
 * name is the text to show and the code is the string value sent back, so the two must stay paired
 * when a list is built from it.
 */
package com.evnerix.du51.business.userinfo.data.necessary;

import java.util.List;

/**
 * Provinces served by the backend; code is the area id sent back.
 */
public class ProvenceModel {

    private int errcode;
    private String errmsg;
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * The code stays a String, so compare it with equals; it is null if the reply omits it.
         */
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
