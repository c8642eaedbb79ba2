// Stand-in for Geetest OneLogin's DebugLog (service not served here): a plain stand-in; writes
// debug detail to logcat.
package com.geetest.onelogin.utils;

import android.util.Log;

public class DebugLog {

    public static void print(String msg) {
        Log.d("OneLogin", msg);
    }
}
