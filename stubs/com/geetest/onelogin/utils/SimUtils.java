// Stand-in for Geetest OneLogin's SimUtils (service not served here): a plain stand-in; reads the
// data SIM's MCC+MNC and names its operator (China Mobile CM, China Unicom CU, China Telecom CT).
package com.geetest.onelogin.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.geetest.onelogin.bean.OneLoginBean;
import com.geetest.onelogin.bean.SimBean;

public class SimUtils {

    public static SimBean getDataSimBean(Context context) {
        String simOperator = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int subId = SubscriptionManager.getDefaultDataSubscriptionId();
                if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    tm = tm.createForSubscriptionId(subId);
                }
            }
            simOperator = tm.getSimOperator();
        }
        if (simOperator == null) {
            simOperator = "";
        }
        return new SimBean(simOperator, operatorOf(simOperator));
    }

    /**
     * True when the data SIM is no longer the one the request started with.
     */
    public static boolean isSimChanged(OneLoginBean bean, Context context) {
        SimBean before = bean.getDataSimBean();
        if (before == null) {
            return false;
        }
        return !before.getSimOperator().equals(getDataSimBean(context).getSimOperator());
    }

    private static String operatorOf(String simOperator) {
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                return "CM";
            case "46001":
            case "46006":
            case "46009":
            case "46010":
                return "CU";
            case "46003":
            case "46005":
            case "46011":
            case "46012":
                return "CT";
            default:
                return "";
        }
    }
}
