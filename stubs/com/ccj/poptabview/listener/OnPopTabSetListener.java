// Stand-in for PopsTabView's OnPopTabSetListener (com.ccj.poptabview; the library is not served
// here): a filter tab's choice was set; params is what the ResultLoader made of it (null when
// cleared) and value the text shown for it.
package com.ccj.poptabview.listener;

public interface OnPopTabSetListener<T> {
    void onPopTabSet(int index, String lable, T params, String value);
}
