/*
 * Maps a height reply: an integer errcode, a message, and a data object holding the offered
 * heights as integers with one unit string for all of them. The code in this package checks int
 * errcodes against 0 for success.
 */
package com.evnerix.du51.business.userinfo.data.certificate;

import java.util.List;

/**
 * Heights offered by the height picker.
 */
public class HeightModel {

    private int errcode;
    private String errmsg;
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

        /**
         * The list holds bare numbers; the unit is kept once in unit rather than with each entry,
         * and the list is null if the reply omits it.
         */
        private List<Integer> height;
        private String unit;

        public List<Integer> getHeight() {
            return height;
        }

        public void setHeight(List<Integer> height) {
            this.height = height;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
