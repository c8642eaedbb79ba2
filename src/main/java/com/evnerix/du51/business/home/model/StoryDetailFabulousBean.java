/*
 * Carries a reply that lists users who liked a post: the error code and message as text, plus a
 * list in which each entry holds only a user id and a header image string.
 */
package com.evnerix.du51.business.home.model;

import java.util.List;

/**
 * Users who liked a post, shown as an icon row in the post detail.
 */
public class StoryDetailFabulousBean {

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
         * Only the id and the header are kept, enough to draw an icon and know which user it
         * stands for; no name is carried.
         */
        private int user_id;
        private String user_header;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_header() {
            return user_header;
        }

        public void setUser_header(String user_header) {
            this.user_header = user_header;
        }
    }
}
