// Stand-in for PopsTabView's BaseFilterTabBean (com.ccj.poptabview; the library is not served here):
// one choice of a filter group, with the name it is shown by and its sub-choices, if any.
package com.ccj.poptabview.base;

import java.util.List;

public abstract class BaseFilterTabBean {

    public abstract String getTab_name();

    /** The sub-choices; null or empty when there are none. */
    public abstract List<? extends BaseFilterTabBean> getTabs();
}
