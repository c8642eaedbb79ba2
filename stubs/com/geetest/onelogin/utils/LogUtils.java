// Stand-in for Geetest OneLogin's LogUtils (service not served here): a plain stand-in; writes the
// SDK's log lines to logcat.
package com.geetest.onelogin.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "OneLogin";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
