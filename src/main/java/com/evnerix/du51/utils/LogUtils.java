/*
 * Writes info-level logs under one fixed tag, joining an optional label and the message with an
 * arrow.
 */
package com.evnerix.du51.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "YMY_LOG";

    public static void i(String tip, Object msg) {
        Log.i(TAG, tip + "--->" + msg);
    }

    public static void i(Object msg) {
        Log.i(TAG, "--->" + msg);
    }


}
