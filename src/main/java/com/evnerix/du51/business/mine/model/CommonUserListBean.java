/*
 * Holds a String status code, a message and a list of entries. Each entry wraps one user profile
 * object from CircleListBean and has no other fields.
 */
package com.evnerix.du51.business.mine.model;

import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

/**
 * A page of users (the black list).
 */
public class CommonUserListBean {

    /**
     * A String code; compare it with equals.
     */
    private String errcode;
    private String errmsg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is the entry's only field. It is null when the entry has no user_data, so callers
         * check it before reading profile fields.
         */
        private CircleListBean.DataBean.UserDataBean user_data;

        public CircleListBean.DataBean.UserDataBean getUser_data() {
            return user_data;
        }

        public void setUser_data(CircleListBean.DataBean.UserDataBean user_data) {
            this.user_data = user_data;
        }

    }
}
