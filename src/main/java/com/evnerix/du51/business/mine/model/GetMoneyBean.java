/*
 * Holds a String status code, a message and a data object with three int heat figures: today's,
 * the total, and the amount usable now. Nothing here relates the three figures, and the class does
 * not check that can_use_hot is at most total_hot.
 */
package com.evnerix.du51.business.mine.model;

/**
 * Heat earned today, in total and still available for cash-out.
 */
public class GetMoneyBean {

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
         * These are primitive ints, so a missing key reads as 0. A number in the response outside
         * the int range cannot be held in these fields.
         */
        private int today_hot;
        private int total_hot;
        private int can_use_hot;

        public int getToday_hot() {
            return today_hot;
        }

        public void setToday_hot(int today_hot) {
            this.today_hot = today_hot;
        }

        public int getTotal_hot() {
            return total_hot;
        }

        public void setTotal_hot(int total_hot) {
            this.total_hot = total_hot;
        }

        public int getCan_use_hot() {
            return can_use_hot;
        }

        public void setCan_use_hot(int can_use_hot) {
            this.can_use_hot = can_use_hot;
        }
    }
}
