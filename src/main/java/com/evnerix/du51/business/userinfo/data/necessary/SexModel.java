/*
 * Maps the sex reply: an integer errcode, a message and a list of options, each with a string
 * code, a name and a select flag. ActSelectSex shows each name on a radio button and stores the
 * code in that button's tag for saving.
 */
package com.evnerix.du51.business.userinfo.data.necessary;

import java.util.List;

/**
 * Sexes for the filter list; select is only the list's choice on screen.
 */
public class SexModel {

    private int errcode;
    private String errmsg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This string is what saveSex in ActSelectSex sends as sex, carried through a button tag.
         */
        private String code;
        private String name;
        /**
         * A boolean primitive, so it is false when the reply omits it and no caller sets it.
         */
        private boolean select;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
