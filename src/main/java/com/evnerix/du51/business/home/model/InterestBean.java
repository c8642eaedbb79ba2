/*
 * Carries a reply that lists tags: the error code and message as text, and entries holding an int
 * id, a name and a boolean follow flag, each reached only through getters and setters.
 */
package com.evnerix.du51.business.home.model;

import java.util.List;

/**
 * Post topic tags and whether the user follows each one.
 */
public class InterestBean {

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

        private int id;
        private String name;
        /**
         * is_follow is a primitive boolean, so it reads false until set; its getter is named
         * isIs_follow because the boolean getter adds "is" in front of the field name.
         */
        private boolean is_follow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }
    }
}
