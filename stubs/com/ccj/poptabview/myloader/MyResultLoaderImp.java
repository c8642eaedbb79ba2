// Stand-in for the MyResultLoaderImp of PopsTabView's sample (com.ccj.poptabview; the library is not
// served here): the chosen MyFilterTabBeans and MyChildFilterBeans become a MyFilterParamsBean of
// their tag_ids, and their names joined by "," the text shown.
package com.ccj.poptabview.myloader;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.loader.ResultLoader;

import java.util.ArrayList;
import java.util.List;

public class MyResultLoaderImp implements ResultLoader<MyFilterParamsBean> {

    @Override
    public MyFilterParamsBean getResultParamsIds(List<BaseFilterTabBean> selected) {
        if (selected == null || selected.isEmpty()) {
            return null;
        }
        List<MyFilterParamsBean.ParamBean> beans = new ArrayList<>();
        for (BaseFilterTabBean bean : selected) {
            String tagIds = null;
            if (bean instanceof MyFilterTabBean) {
                tagIds = ((MyFilterTabBean) bean).getTag_ids();
            } else if (bean instanceof MyFilterTabBean.MyChildFilterBean) {
                tagIds = ((MyFilterTabBean.MyChildFilterBean) bean).getTag_ids();
            }
            beans.add(new MyFilterParamsBean.ParamBean(tagIds));
        }
        return new MyFilterParamsBean(beans);
    }

    @Override
    public String getResultShowValues(List<BaseFilterTabBean> selected) {
        StringBuilder text = new StringBuilder();
        if (selected != null) {
            for (BaseFilterTabBean bean : selected) {
                if (text.length() > 0) {
                    text.append(",");
                }
                text.append(bean.getTab_name());
            }
        }
        return text.toString();
    }
}
