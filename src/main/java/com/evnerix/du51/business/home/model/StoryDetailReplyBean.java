/*
 * Carries one reply of comments: the error code and message as text, and a list in which each
 * comment holds its own id, its author's id, nick name and header, its text and its creation time.
 * Each member is a plain field behind a getter and setter, with no logic.
 */
package com.evnerix.du51.business.home.model;

import java.util.List;

/**
 * One page of comments under a post.
 */
public class StoryDetailReplyBean {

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
         * id is the comment's own id and user_id its author's; the author's nick name and header
         * are copied into each comment, so each row holds everything it shows.
         */
        private int id;
        private int user_id;
        private String nick_name;
        private String user_header;
        private String content;
        /**
         * create_time is kept as the raw string and is not parsed.
         */
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getUser_header() {
            return user_header;
        }

        public void setUser_header(String user_header) {
            this.user_header = user_header;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
