// Stand-in for Geetest OneLogin's RiskInfo (service not served here): a plain stand-in; collects
// basic device facts.
package com.geetest.onelogin.risk;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskInfo {

    public static JSONObject collect(Context context) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("sdk_int", Build.VERSION.SDK_INT);
        if (context != null) {
            info.put("package", context.getPackageName());
        }
        return info;
    }
}
