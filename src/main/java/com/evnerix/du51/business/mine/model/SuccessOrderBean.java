/*
 * Holds a response made of an error code, an error message and a nested data object, all exposed
 * through plain getters and setters. The data object carries an order id, three is_show_* flags
 * and several counters. The error code and message are kept as strings rather than numbers, so
 * callers compare them as strings.
 */
package com.evnerix.du51.business.mine.model;

public class SuccessOrderBean {

    /**
     * Left null until setErrcode is called; nothing here checks or converts it.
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

    /**
     * A static nested class, so it holds no reference to an outer SuccessOrderBean and can be
     * built on its own.
     */
    public static class DataBean {

        private String order_id;
        /**
         * The is_show_* values are ints rather than booleans, so callers test specific values. Any
         * int field that is never set reads as 0, while order_id reads as null.
         */
        private int is_show_nearby;
        private int is_show_hot;
        private int is_show_history;
        private int friend_num;
        private int remind_num;
        private int discuss_num;
        private int like_num;
        private int all_num;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getIs_show_nearby() {
            return is_show_nearby;
        }

        public void setIs_show_nearby(int is_show_nearby) {
            this.is_show_nearby = is_show_nearby;
        }

        public int getIs_show_hot() {
            return is_show_hot;
        }

        public void setIs_show_hot(int is_show_hot) {
            this.is_show_hot = is_show_hot;
        }

        public int getIs_show_history() {
            return is_show_history;
        }

        public void setIs_show_history(int is_show_history) {
            this.is_show_history = is_show_history;
        }

        public int getFriend_num() {
            return friend_num;
        }

        public void setFriend_num(int friend_num) {
            this.friend_num = friend_num;
        }

        public int getRemind_num() {
            return remind_num;
        }

        public void setRemind_num(int remind_num) {
            this.remind_num = remind_num;
        }

        public int getDiscuss_num() {
            return discuss_num;
        }

        public void setDiscuss_num(int discuss_num) {
            this.discuss_num = discuss_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getAll_num() {
            return all_num;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }
    }
}
