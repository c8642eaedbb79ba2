/*
 * Shows a shared progress dialog through LoadingDialogBuilder with one of two fixed messages, and
 * dismisses it again.
 */
package com.evnerix.du51.utils;

import android.content.Context;

import com.evnerix.du51.widget.LoadingDialogBuilder;

public class LoadingViewUtils {

    public static void showLoadingView(Context mContext,String loading) {
        LoadingDialogBuilder.showProgressDialog(mContext, "登录中。。。",true);

    }

    public static void showLoadingView(Context mContext) {
        LoadingDialogBuilder.showProgressDialog(mContext,"加载中...",true);
    }

    /**
     * Closes whichever dialog either show method opened.
     */
    public static void dissLoadingView() {
        LoadingDialogBuilder.dismissProgressDialog();
    }

}
