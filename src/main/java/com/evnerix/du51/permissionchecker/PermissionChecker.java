/*
 * Checks and requests runtime permissions for one Activity. isLackPermissions stores the array it
 * checks, and requestPermissions later asks for exactly that stored array, so a check must come
 * first. getDeniedPermissions reads the paired arrays the system returns after a request.
 */
package com.evnerix.du51.permissionchecker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {
    // 所需的全部权限
    private String[] permissions;

    // 权限请求码
    public static final int PERMISSION_REQUEST_CODE = 0;

    private Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isLackPermissions(String[] permissions) {
        this.permissions = permissions;
        return new Checker(activity).lacksPermissions(permissions);
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Pairs each name with its result by index and keeps only those marked denied, so an empty
     * list means all were granted.
     */
    public List<String> getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions;
    }
}
