// Stand-in for the MyFilterTabBean of PopsTabView's sample (com.ccj.poptabview; the library is not
// served here): a filter choice with the ids it stands for, and its sub-choices.
package com.ccj.poptabview.myloader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public class MyFilterTabBean extends BaseFilterTabBean {

    private String tab_name;
    private String tag_ids;
    private String mall_ids;
    private String category_ids;
    private List<MyChildFilterBean> tabs;

    @Override
    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getTag_ids() {
        return tag_ids;
    }

    public void setTag_ids(String tag_ids) {
        this.tag_ids = tag_ids;
    }

    public void setMall_ids(String mall_ids) {
        this.mall_ids = mall_ids;
    }

    public void setCategory_ids(String category_ids) {
        this.category_ids = category_ids;
    }

    @Override
    public List<MyChildFilterBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<MyChildFilterBean> tabs) {
        this.tabs = tabs;
    }

    /** A sub-choice, with the same ids and no sub-choices of its own. */
    public static class MyChildFilterBean extends BaseFilterTabBean {

        private String tab_name;
        private String tag_ids;
        private String mall_ids;
        private String category_ids;

        @Override
        public String getTab_name() {
            return tab_name;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }

        public String getTag_ids() {
            return tag_ids;
        }

        public void setTag_ids(String tag_ids) {
            this.tag_ids = tag_ids;
        }

        public void setMall_ids(String mall_ids) {
            this.mall_ids = mall_ids;
        }

        public void setCategory_ids(String category_ids) {
            this.category_ids = category_ids;
        }

        @Override
        public List<BaseFilterTabBean> getTabs() {
            return null;
        }
    }
}
