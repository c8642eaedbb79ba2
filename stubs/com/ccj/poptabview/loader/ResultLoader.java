// Stand-in for PopsTabView's ResultLoader (com.ccj.poptabview; the library is not served here): turns
// the items chosen in a drop-down into the parameters and the text handed to OnPopTabSetListener.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface ResultLoader<T> {

    /** null when nothing is chosen. */
    T getResultParamsIds(List<BaseFilterTabBean> selected);

    String getResultShowValues(List<BaseFilterTabBean> selected);
}
