/*
 * Holds one friend-list response: a numeric status code, a message and a list of friend entries.
 * Each entry has profile fields, a nested sex object and a list of nested tag objects. The types
 * hold no logic, and every field is read and written only through its plain getter and setter.
 * Gson matches fields to response keys by their snake_case names, so renaming a field means it is
 * no longer filled.
 */
package com.evnerix.du51.business.mine.friends;

import java.util.List;

/**
 * The friend list (parsed with Gson). letters is not sent by the server: the friend picker sets it
 * to the index letter of the nick name.
 */
public class FriendModel {

    /**
     * errcode is an int here, so status checks compare numbers. Several response classes under
     * mine/model hold it as a String instead.
     */
    private int errcode;
    private String errmsg;
    /**
     * If the response has no data key this stays null, so callers must check it before iterating.
     */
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

    /**
     * One friend. Number fields are primitives, so a missing key reads as 0 rather than null.
     * Strings, the tag list and the sex object read as null when missing.
     */
    public static class DataBean {

        private String user_id;
        private String nick_name;
        private String user_header;
        private int vip;
        private int vip_badpe;
        private String area_name;
        /**
         * user_tags_num is stored apart from user_tags, and nothing here keeps it equal to that
         * list's size.
         */
        private int user_tags_num;
        private List<UserTagsBean> user_tags;
        /**
         * sex comes as an object holding a numeric code and a display name, not as a flat value.
         */
        private SexBean sex;
        /**
         * This is null on a parsed entry until setLetters is called, unless the response itself
         * carries a letters key.
         */
        private String letters;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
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

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getVip_badpe() {
            return vip_badpe;
        }

        public void setVip_badpe(int vip_badpe) {
            this.vip_badpe = vip_badpe;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public int getUser_tags_num() {
            return user_tags_num;
        }

        public void setUser_tags_num(int user_tags_num) {
            this.user_tags_num = user_tags_num;
        }

        public List<UserTagsBean> getUser_tags() {
            return user_tags;
        }

        public void setUser_tags(List<UserTagsBean> user_tags) {
            this.user_tags = user_tags;
        }

        public SexBean getSex() {
            return sex;
        }

        public void setSex(SexBean sex) {
            this.sex = sex;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        public static class SexBean {

            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Each tag is an object with one name field, so user_tags maps to an array of objects, not
         * an array of strings.
         */
        public static class UserTagsBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
