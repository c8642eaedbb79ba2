package com.evnerix.du51.business.cart;

/**
 * 各种未读数 (message/num): the counts on the Messages tab's 新朋友, 评论, @我 and 赞 entries.
 */
public class MsgNumModel {

    private int errcode;
    private String errmsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int hello_num;
        private int discuss_num;
        private int remind_num;
        private int like_num;

        public int getHello_num() {
            return hello_num;
        }

        public void setHello_num(int hello_num) {
            this.hello_num = hello_num;
        }

        public int getDiscuss_num() {
            return discuss_num;
        }

        public void setDiscuss_num(int discuss_num) {
            this.discuss_num = discuss_num;
        }

        public int getRemind_num() {
            return remind_num;
        }

        public void setRemind_num(int remind_num) {
            this.remind_num = remind_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }
    }
}
