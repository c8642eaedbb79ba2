// Stand-in for Geetest OneLogin's PhoneUtils (service not served here): a plain stand-in; asks the
// system about the SIM card and mobile data.
package com.geetest.onelogin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class PhoneUtils {

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Asks the telephony service (API 26+); otherwise, or without the permission, whether a mobile
     * network is connected.
     */
    public static boolean isMobileDataEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                return tm != null && tm.isDataEnabled();
            } catch (SecurityException ignored) {
            }
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
