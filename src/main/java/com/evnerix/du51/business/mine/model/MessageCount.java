/*
 * Holds a String status code, a message and a data object with four int counts named fans_num,
 * see_num, task_num and order_num. There are only accessors, and a missing count reads as 0.
 */
package com.evnerix.du51.business.mine.model;

/**
 * Unread counts for the dots of the mine page.
 */
public class MessageCount {

    /**
     * A String code; compare it with equals.
     */
    private String errcode;
    private String errmsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each count is a primitive int, so 0 and a missing key look the same to the caller.
         */
        private int fans_num;
        private int see_num;
        private int task_num;
        private int order_num;

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getSee_num() {
            return see_num;
        }

        public void setSee_num(int see_num) {
            this.see_num = see_num;
        }

        public int getTask_num() {
            return task_num;
        }

        public void setTask_num(int task_num) {
            this.task_num = task_num;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }
    }
}
