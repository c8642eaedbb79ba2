/*
 * Maps a weight reply: a message, an errcode and a data object holding the offered weights as
 * integers with one unit string for all of them. It mirrors HeightModel except for the type of
 * errcode.
 */
package com.evnerix.du51.business.userinfo.data.certificate;

import java.util.List;

/**
 * Weights offered by the weight picker. Unlike the height reply, callers compare errcode as text.
 */
public class WeightModel {

    /**
     * A String here while HeightModel uses int, so a success check compares text such as "0", and
     * a missing key leaves null rather than 0.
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
         * The list holds bare numbers; the unit is kept once in unit, not per entry.
         */
        private List<Integer> weight;
        private String unit;

        public List<Integer> getWeight() {
            return weight;
        }

        public void setWeight(List<Integer> weight) {
            this.weight = weight;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
