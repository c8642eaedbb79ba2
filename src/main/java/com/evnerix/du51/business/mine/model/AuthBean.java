/*
 * Holds the real-name verification response: a String status code, a message and a data object.
 * The data object has the check status, a remark, the submitted name and code, and three image
 * fields. There are only accessors, and no field is checked or derived here.
 */
package com.evnerix.du51.business.mine.model;

/**
 * Real-name check state: status -1 none, 1 and 2 pending or passed, 3 refused with a remark.
 */
public class AuthBean {

    /**
     * errcode is a String here, so compare it with equals, not ==, and not as a number.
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
         * If the key is missing this reads 0, which is none of the listed states. A switch over it
         * therefore needs a default branch.
         */
        private int status;
        private String remark;
        private String name;
        private String code;
        /**
         * The three image fields are separate strings, not a list. Each is set and read through
         * its own accessor, and any of them is null if missing.
         */
        private String id_img_1;
        private String id_img_2;
        private String id_img_3;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId_img_1() {
            return id_img_1;
        }

        public void setId_img_1(String id_img_1) {
            this.id_img_1 = id_img_1;
        }

        public String getId_img_2() {
            return id_img_2;
        }

        public void setId_img_2(String id_img_2) {
            this.id_img_2 = id_img_2;
        }

        public String getId_img_3() {
            return id_img_3;
        }

        public void setId_img_3(String id_img_3) {
            this.id_img_3 = id_img_3;
        }
    }
}
