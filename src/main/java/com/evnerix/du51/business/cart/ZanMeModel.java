package com.evnerix.du51.business.cart;

import java.util.List;

/**
 * Likes other users gave the user's posts; for 提到我 (ZanActivity.AT_ME), others' posts that mention the user.
 */
public class ZanMeModel {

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

        private int card_id;
        private int user_id;
        private int like_user_id;
        private String nick_name;
        private String user_header;
        private String card_time;
        private String nickname;
        private String userheader;
        private String create_time;
        private String card_content;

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

        public int getLike_user_id() {
            return like_user_id;
        }

        public void setLike_user_id(int like_user_id) {
            this.like_user_id = like_user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUser_header() {
            return user_header;
        }

        public void setUser_header(String user_header) {
            this.user_header = user_header;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getCard_content() {
            return card_content;
        }

        public void setCard_content(String card_content) {
            this.card_content = card_content;
        }
    }
}
