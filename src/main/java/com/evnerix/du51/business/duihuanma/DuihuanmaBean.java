/*
 * Holds the redeem reply's errcode and errmsg as bindable properties. Each setter stores its value
 * and then notifies bound observers through notifyPropertyChanged.
 */
package com.evnerix.du51.business.duihuanma;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DuihuanmaBean extends BaseObservable {

    private String errcode;
    private String errmsg;

    @Bindable
    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
        notifyPropertyChanged(27);
    }
}
