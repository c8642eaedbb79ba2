// Stand-in for the MyFilterParamsBean of PopsTabView's sample (com.ccj.poptabview; the library is not
// served here): the ids of the choices made in one filter tab, in the order they are shown.
package com.ccj.poptabview.myloader;

import java.util.List;

public class MyFilterParamsBean {

    private final List<ParamBean> beanList;

    public MyFilterParamsBean(List<ParamBean> beanList) {
        this.beanList = beanList;
    }

    public List<ParamBean> getBeanList() {
        return beanList;
    }

    public static class ParamBean {

        private final String tag_ids;

        public ParamBean(String tag_ids) {
            this.tag_ids = tag_ids;
        }

        public String getTag_ids() {
            return tag_ids;
        }
    }
}
