/*
 * Maps the tag reply: an integer errcode and a list of groups, each holding a list of child tags
 * with an integer id and a name. ChoiceLableActivity draws one container per group and one view
 * per child, and returns the chosen children. Unlike the other replies here, it has no errmsg
 * field.
 */
package com.evnerix.du51.business.userinfo.data.necessary;

import java.util.List;

/**
 * Interest tags, grouped; the filters use the children only.
 */
public class LableModel {

    private int errcode;
    private List<DataBean> data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null; ChoiceLableActivity skips such groups entirely.
         */
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {

            /**
             * The id is what ChoiceLableActivity joins into its comma-separated result string.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
