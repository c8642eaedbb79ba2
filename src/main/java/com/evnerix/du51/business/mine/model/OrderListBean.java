/*
 * Holds one response of an order list: a text error code and message and a list of entries with
 * title, price, time, status and order number, all passed through unchanged by plain getters and
 * setters.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * Orders, top-ups and spendings; status 1 paid, 2 waiting for payment, other expired.
 */
public class OrderListBean {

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

        private String title;
        /**
         * price is text, so it must be parsed before any sum or comparison; getPrice returns it as
         * received.
         */
        private String price;
        private String time;
        /**
         * An absent status reads as 0, which is neither 1 nor 2 and so lands in the class
         * comment's last case.
         */
        private int status;
        private String order_num;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }
    }
}
