/*
 * Holds one response of a comments request: a text error code and message, plus a list of entries,
 * each carrying a comment's ids, two pairs of name and avatar fields, two time strings and two
 * text bodies. Nothing here parses or checks values; every getter returns exactly what was last
 * set, and an unset field reads as null or 0.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * Latest comment of a user for the profile page; count is the user's number of comments.
 */
public class OneDiscussBean {

    /**
     * errcode is kept as text, so a test for success must compare strings or parse it first; it is
     * null if the response never set it.
     */
    private String errcode;
    private String errmsg;
    /**
     * data may be null as well as empty; callers must check both before reading the first entry.
     */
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
         * count is an int, so a missing value reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int count;
        private int card_id;
        private int user_id;
        private int buser_id;
        /**
         * nick_name and nickname, like user_header and userhead, sit side by side; nothing in this
         * class prefers one, so check which one the response fills before reading it.
         */
        private String nick_name;
        private String nickname;
        private String user_header;
        private String userhead;
        private String create_time;
        private String card_time;
        private String content;
        private String b_content;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCard_id() {
            return card_id;
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getBuser_id() {
            return buser_id;
        }

        public void setBuser_id(int buser_id) {
            this.buser_id = buser_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_header() {
            return user_header;
        }

        public void setUser_header(String user_header) {
            this.user_header = user_header;
        }

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getB_content() {
            return b_content;
        }

        public void setB_content(String b_content) {
            this.b_content = b_content;
        }
    }
}
