package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * A page of users (visitors, followed users, fans); follow 2 means not followed back.
 */
public class CollectionUserlIstBean {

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

        private int follow;
        private UserDataBean user_data;

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public UserDataBean getUser_data() {
            return user_data;
        }

        public void setUser_data(UserDataBean user_data) {
            this.user_data = user_data;
        }

        public static class UserDataBean {

            private int user_id;
            private String nick_name;
            private String user_header;
            private int vip;
            private int is_true_name;
            private int vip_badpe;
            private int age;
            private String area_name;
            private SexBean sex;
            private List<UserTagsBean> user_tags;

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

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public int getIs_true_name() {
                return is_true_name;
            }

            public void setIs_true_name(int is_true_name) {
                this.is_true_name = is_true_name;
            }

            public int getVip_badpe() {
                return vip_badpe;
            }

            public void setVip_badpe(int vip_badpe) {
                this.vip_badpe = vip_badpe;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public SexBean getSex() {
                return sex;
            }

            public void setSex(SexBean sex) {
                this.sex = sex;
            }

            public List<UserTagsBean> getUser_tags() {
                return user_tags;
            }

            public void setUser_tags(List<UserTagsBean> user_tags) {
                this.user_tags = user_tags;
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
}
