/*
 * Maps the reply for a user's profile header. It holds a String errcode and message, then a data
 * object with a distance text and four integer counts beside a nested user_info record. Only
 * UserInfoBean and its nested types implement Serializable; the outer reply and DataBean do not,
 * so only user_info can travel in an intent. Field and accessor names follow the reply's
 * snake_case keys, so renaming them changes which key they bind to under bean-style JSON mapping.
 */
package com.evnerix.du51.business.userinfo.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile page header.
 */
public class AllUserInfoBean {

    /**
     * Kept as a String, so success means comparing text, and a missing key leaves null rather than
     * 0.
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
     * Not Serializable, so only its user_info member can be passed on as an extra.
     */
    public static class DataBean {

        private UserInfoBean user_info;
        /**
         * The distance arrives as text and is not parsed into a number here.
         */
        private String user_distance;
        /**
         * The counts are ints that default to 0 when the reply omits them, so a zero cannot be
         * told apart from a missing value.
         */
        private int user_hot;
        private int user_friends;
        private int user_follow;
        private int user_fans;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getUser_distance() {
            return user_distance;
        }

        public void setUser_distance(String user_distance) {
            this.user_distance = user_distance;
        }

        public int getUser_hot() {
            return user_hot;
        }

        public void setUser_hot(int user_hot) {
            this.user_hot = user_hot;
        }

        public int getUser_friends() {
            return user_friends;
        }

        public void setUser_friends(int user_friends) {
            this.user_friends = user_friends;
        }

        public int getUser_follow() {
            return user_follow;
        }

        public void setUser_follow(int user_follow) {
            this.user_follow = user_follow;
        }

        public int getUser_fans() {
            return user_fans;
        }

        public void setUser_fans(int user_fans) {
            this.user_fans = user_fans;
        }

        /**
         * Passed whole to WillAddActivity as a Serializable extra, so every part of it is Serializable.
         */
        public static class UserInfoBean implements Serializable {

            /**
             * A numeric id, while search_id beside it is held as text.
             */
            private int user_id;
            private String nick_name;
            private String search_id;
            private String user_header;
            private String user_bg;
            private String introduction;
            private String area_name;
            /**
             * age defaults to 0 if the reply has no such key.
             */
            private int age;
            /**
             * vip, is_true_name and vip_badpe are ints rather than booleans, so callers test them
             * against numbers, and each defaults to 0.
             */
            private int vip;
            private int is_true_name;
            private int vip_badpe;
            /**
             * sex, height, weight and orientation arrive as nested objects rather than bare
             * values. Each nested type must stay Serializable, or writing the extra fails at
             * runtime with NotSerializableException.
             */
            private SexBean sex;
            private HeightBean height;
            private WeightBean weight;
            private OrientationBean orientation;
            /**
             * The declared type is List, so whether it serializes depends on the concrete list the
             * parser creates; a null list serializes without trouble.
             */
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

            public String getSearch_id() {
                return search_id;
            }

            public void setSearch_id(String search_id) {
                this.search_id = search_id;
            }

            public String getUser_header() {
                return user_header;
            }

            public void setUser_header(String user_header) {
                this.user_header = user_header;
            }

            public String getUser_bg() {
                return user_bg;
            }

            public void setUser_bg(String user_bg) {
                this.user_bg = user_bg;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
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

            public SexBean getSex() {
                return sex;
            }

            public void setSex(SexBean sex) {
                this.sex = sex;
            }

            public HeightBean getHeight() {
                return height;
            }

            public void setHeight(HeightBean height) {
                this.height = height;
            }

            public WeightBean getWeight() {
                return weight;
            }

            public void setWeight(WeightBean weight) {
                this.weight = weight;
            }

            public OrientationBean getOrientation() {
                return orientation;
            }

            public void setOrientation(OrientationBean orientation) {
                this.orientation = orientation;
            }

            public List<UserTagsBean> getUser_tags() {
                return user_tags;
            }

            public void setUser_tags(List<UserTagsBean> user_tags) {
                this.user_tags = user_tags;
            }

            /**
             * code is an int here, while SexModel in the necessary package carries its code as a
             * String, so the two need converting before they can be compared.
             */
            public static class SexBean implements Serializable {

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
             * Only a display name is kept, with no numeric value, so reusing it for the height
             * picker would mean parsing the text.
             */
            public static class HeightBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * As with height, only the display text is kept, with no number or unit field.
             */
            public static class WeightBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Holds only the orientation's name, not the code that LoveModel lists.
             */
            public static class OrientationBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Holds only a name with no id, unlike the UserInfoModel.UserTagsBean that
             * ChoiceLableActivity fills with both.
             */
            public static class UserTagsBean implements Serializable {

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
