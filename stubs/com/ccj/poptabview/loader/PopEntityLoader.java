// Stand-in for PopsTabView's PopEntityLoader (com.ccj.poptabview; the library is not served here):
// makes the content of a filter tab's drop-down for its kind, and reports the choices made in it.
package com.ccj.poptabview.loader;

import android.content.Context;
import android.view.View;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface PopEntityLoader {

    interface OnFilterSetListener {
        /** The chosen items; empty when the choice was cleared. */
        void onFilterSet(List<BaseFilterTabBean> selected);
    }

    View getPopEntity(Context context, List<BaseFilterTabBean> data, int filterType, int singleOrMultiply,
                      OnFilterSetListener listener);
}
