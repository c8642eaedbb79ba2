/*
 * Holds a list of post entries. Each entry carries the post's id, author id, tag id, type, text,
 * link value and time. It also has view, comment, like and heat counts, like and collect flags,
 * image and topic lists, and the author profile from CircleListBean. count sits on every entry
 * rather than on the response. Reading it therefore needs at least one entry, and an empty or null
 * list leaves no count to read.
 */
package com.evnerix.du51.business.mine.model;

import com.evnerix.du51.business.home.model.CircleListBean;

import java.util.List;

/**
 * Latest post of a user for the profile page; count is the user's number of posts.
 */
public class OneCardBean {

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

        private int count;
        private int id;
        private int user_id;
        private int tags_id;
        /**
         * card_type is a plain int, and this class attaches no meaning to its values.
         */
        private int card_type;
        private String content;
        /**
         * href_val is kept as the raw String, with no checking or parsing here.
         */
        private String href_val;
        private String create_time;
        /**
         * The four counts are primitive ints and read as 0 when missing.
         */
        private int views;
        private int discuss;
        private int fabulous;
        private int heat;
        /**
         * is_like and is_collect are int flags. Nothing here keeps is_like in step with fabulous,
         * so a caller that toggles a like must update both.
         */
        private int is_like;
        private int is_collect;
        /**
         * Null when the key is missing. Each image is an object holding one image_url, not a bare
         * string.
         */
        private List<ImagesBean> images;
        /**
         * Each topic is an object with a single name field, and the list is null when missing.
         */
        private List<TopicsBean> topics;
        /**
         * The author profile type is shared with CircleListBean, so its fields are defined there.
         */
        private CircleListBean.DataBean.UserDataBean user_data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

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

        public int getTags_id() {
            return tags_id;
        }

        public void setTags_id(int tags_id) {
            this.tags_id = tags_id;
        }

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHref_val() {
            return href_val;
        }

        public void setHref_val(String href_val) {
            this.href_val = href_val;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public int getDiscuss() {
            return discuss;
        }

        public void setDiscuss(int discuss) {
            this.discuss = discuss;
        }

        public int getFabulous() {
            return fabulous;
        }

        public void setFabulous(int fabulous) {
            this.fabulous = fabulous;
        }

        public int getHeat() {
            return heat;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public CircleListBean.DataBean.UserDataBean getUser_data() {
            return user_data;
        }

        public void setUser_data(CircleListBean.DataBean.UserDataBean user_data) {
            this.user_data = user_data;
        }

        public static class ImagesBean {

            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }

        public static class TopicsBean {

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
