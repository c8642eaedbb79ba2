/*
 * Holds one response of privileges: a text error code and message and a list of entries, each with
 * a picture string, a title and a description, all plain text.
 */
package com.evnerix.du51.business.mine.model;

import java.util.List;

/**
 * Member privileges shown on the become-member page.
 */
public class VipRuleListBean {

    private String errcode;
    private String errmsg;
    /**
     * data is null when the response has no list, and each entry's strings are null when absent;
     * nothing here fills in defaults.
     */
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

        private String pic;
        private String title;
        private String desc;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
