/*
 * Reports whether any of a set of runtime permissions is currently denied to the app, by asking
 * ContextCompat.checkSelfPermission against the application context.
 */
package me.iwf.photopicker.permissionchecker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 检测权限获取状态
 */

public class Checker {

    private final Context mContext;

    public Checker(Context context) {
        // Keeps the application context instead of the one passed in, so a passed Activity is not
        // held by this object.
        mContext = context.getApplicationContext();
    }

    /**
     * Stops at the first denied permission; an empty argument list returns false.
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext,
                permission)
                == PackageManager.PERMISSION_DENIED;
    }
}
