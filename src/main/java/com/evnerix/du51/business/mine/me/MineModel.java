/*
 * Holds the signed-in user's page response: an int status code, a message and a data object. The
 * data object has friend, follow, fan and heat counts and a nested user-info object. There are
 * only getters and setters, so every value comes straight from the parsed response. The exception
 * is vip_badpe_icon, which the caller fills in afterwards. Reaching profile fields takes two hops,
 * data and then user_info, and either hop can be null.
 */
package com.evnerix.du51.business.mine.me;

/**
 * The signed-in user's page. vip_badpe_icon is not sent by the server: MinePresenter sets it to the
 * badge drawable before the model is bound and cached as JSON.
 */
public class MineModel {

    /**
     * This is an int status code, unlike the String errcode used by the classes under mine/model.
     */
    private int errcode;
    private String errmsg;
    /**
     * Null when the key is missing, so a call chain through getData().getUser_info() needs a null
     * check at each level.
     */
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

        private UserInfoBean user_info;
        /**
         * The counts are primitive ints and read as 0 when missing, so a real 0 cannot be told
         * apart from an absent value.
         */
        private int user_friends;
        private int user_follow;
        private int user_fans;
        private int user_hot;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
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

        public int getUser_hot() {
            return user_hot;
        }

        public void setUser_hot(int user_hot) {
            this.user_hot = user_hot;
        }

        public static class UserInfoBean {

            private String nick_name;
            private String user_header;
            private String search_id;
            private String user_mobile;
            private int vip;
            /**
             * Kept as the raw String from the response. No parsing or time-zone handling happens
             * here.
             */
            private String vip_end_time;
            /**
             * This is an int flag, not a boolean, so code reading it compares it against numbers.
             */
            private int is_true_name;
            /**
             * vip_badpe is the number from the server. vip_badpe_icon below holds an Android
             * drawable resource id and stays 0 until it is set. 0 is not a valid resource id, so a
             * view bound before then gets no image.
             */
            private int vip_badpe;
            private int vip_badpe_icon;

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

            public String getSearch_id() {
                return search_id;
            }

            public void setSearch_id(String search_id) {
                this.search_id = search_id;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public void setUser_mobile(String user_mobile) {
                this.user_mobile = user_mobile;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public String getVip_end_time() {
                return vip_end_time;
            }

            public void setVip_end_time(String vip_end_time) {
                this.vip_end_time = vip_end_time;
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

            public int getVip_badpe_icon() {
                return vip_badpe_icon;
            }

            public void setVip_badpe_icon(int vip_badpe_icon) {
                this.vip_badpe_icon = vip_badpe_icon;
            }
        }
    }
}
