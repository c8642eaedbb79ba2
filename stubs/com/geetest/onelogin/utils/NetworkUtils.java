// Stand-in for Geetest OneLogin's NetworkUtils (service not served here): a plain stand-in; asks
// the system whether a network is connected.
package com.geetest.onelogin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            LogUtils.error("network state not readable: " + e.getMessage());
            return false;
        }
    }
}
