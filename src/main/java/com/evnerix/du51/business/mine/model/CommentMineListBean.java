/*
 * Holds a list of comment entries. Each entry carries ids for the comment, the post and the
 * commenting user, the user's name and avatar, two timestamps, and both the comment text and the
 * post text. There are plain fields with accessors only and nothing is derived. Each getter
 * returns exactly what the response held, or null or 0 when a key is missing.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * Comments other users left on the user's posts.
 */
public class CommentMineListBean {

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
         * The ids here are ints, while FriendModel keeps user_id as a String. Convert one side
         * when matching users across the two.
         */
        private int discuss_id;
        private int card_id;
        private int user_id;
        /**
         * nick_name and nickname are separate fields with their own accessors, and nothing here
         * falls back from one to the other. A caller must read whichever one the response fills.
         */
        private String nick_name;
        private String nickname;
        /**
         * user_header and userheader are independent in the same way: setting one leaves the other
         * untouched.
         */
        private String user_header;
        private String userheader;
        /**
         * Both times are kept as raw Strings, and no parsing, formatting or ordering happens here.
         */
        private String create_time;
        private String card_time;
        /**
         * content and card_content are separate strings with separate accessors. Binding one where
         * the other belongs shows the wrong text, and no error is raised.
         */
        private String content;
        private String card_content;

        public int getDiscuss_id() {
            return discuss_id;
        }

        public void setDiscuss_id(int discuss_id) {
            this.discuss_id = discuss_id;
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

        public String getUserheader() {
            return userheader;
        }

        public void setUserheader(String userheader) {
            this.userheader = userheader;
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

        public String getCard_content() {
            return card_content;
        }

        public void setCard_content(String card_content) {
            this.card_content = card_content;
        }
    }
}
