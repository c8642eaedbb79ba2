/*
 * Holds one response of a task list: a text error code and message and a list of tasks, each with
 * an id, title, reward text and a numeric status.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * Tasks; status 1 reward can be claimed, 2 not finished, 3 claimed.
 */
public class TaskListBean {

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
         * id is 0 when the response leaves it out.
         */
        private int id;
        private String title;
        private String reward;
        /**
         * status is an int defaulting to 0, a value outside the three the class comment names, so
         * code switching on it needs a fallback branch.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
