/*
 * Holds a String status code, a message and a data object with the user's total heat and a list of
 * top-up packages. Each package carries an id, a title, a price, an is_pre flag, a second title
 * and a boolean select. All fields are plain accessors, so any selection logic lives in the
 * caller.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * Heat top-up packages and the user's total heat; select is only the list's choice on screen.
 */
public class HuiDouListBean {

    /**
     * A String code; compare it with equals.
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

    public static class DataBean {

        /**
         * An int total that reads as 0 when the key is missing.
         */
        private int total_hot;
        /**
         * Null when the key is missing, so check it before building the package list.
         */
        private List<ListBean> list;

        public int getTotal_hot() {
            return total_hot;
        }

        public void setTotal_hot(int total_hot) {
            this.total_hot = total_hot;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String title;
            /**
             * price stays the server's String, so any arithmetic needs parsing first. A malformed
             * price fails at that parse, not when the response is read.
             */
            private String price;
            /**
             * is_pre is an int flag compared by value, not a boolean.
             */
            private int is_pre;
            private String half_title;
            /**
             * select starts false on every parsed package. The class does not keep only one
             * package selected, so when the caller sets one it must clear the others itself.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getIs_pre() {
                return is_pre;
            }

            public void setIs_pre(int is_pre) {
                this.is_pre = is_pre;
            }

            public String getHalf_title() {
                return half_title;
            }

            public void setHalf_title(String half_title) {
                this.half_title = half_title;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
