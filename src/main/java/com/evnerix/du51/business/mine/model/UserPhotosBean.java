/*
 * Holds one album response: a text error code and message and a single data object, not a list as
 * in the other responses, which carries two separate lists of photos. The full list gives each
 * photo an id, an image string and a status; the thumbnail list gives only an image string.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * A user's album: every photo with its review status, and the thumbnails shown on the profile.
 */
public class UserPhotosBean {

    private String errcode;
    private String errmsg;
    /**
     * data is one object, so a missing data field leaves null here rather than an empty list.
     */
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

    public static class DataBean {

        private List<AllAlbumBean> all_album;
        /**
         * Thumbnails carry no id, so nothing in these types links a thumbnail to its entry in
         * all_album or ties the two lists' lengths or order together.
         */
        private List<ThumbAlbumBean> thumb_album;

        public List<AllAlbumBean> getAll_album() {
            return all_album;
        }

        public void setAll_album(List<AllAlbumBean> all_album) {
            this.all_album = all_album;
        }

        public List<ThumbAlbumBean> getThumb_album() {
            return thumb_album;
        }

        public void setThumb_album(List<ThumbAlbumBean> thumb_album) {
            this.thumb_album = thumb_album;
        }

        public static class AllAlbumBean {

            private int id;
            private String img;
            /**
             * status defaults to 0 when absent.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        public static class ThumbAlbumBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
