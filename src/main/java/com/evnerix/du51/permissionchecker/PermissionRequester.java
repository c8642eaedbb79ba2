/*
 * Runs a runtime-permission request from start to finish. mayRequestPermission checks the
 * permissions and requests them if needed. The host Activity must then forward its
 * onRequestPermissionsResult here, so that the stored callback hears either success or the list of
 * denied names. The checker, activity and callback are kept between those two calls, and the same
 * activity later builds the settings dialog.
 */
package com.evnerix.du51.permissionchecker;

import android.app.Activity;
import android.os.Build;

import java.util.List;

public class PermissionRequester {
    private PermissionChecker mPermissionChecker;
    private Activity mActivity;
    private PermissionDialog mPermissionDialog;

    // 运行时权限回调
    private PermissionRequestCallback mPermissionCallback;

    /**
     * Below Android M permissions are granted at install, so success is reported at once.
     */
    public void mayRequestPermission(Activity activity,String[] permissions,PermissionRequestCallback callback) {
        mActivity = activity;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onSuccess();
            return;
        }
        // The checker is created once and reused, so it stays bound to the first activity passed
        // in.
        if (mPermissionChecker == null) {
            mPermissionChecker = new PermissionChecker(activity);
        }

        mPermissionCallback = callback;

        // 判断是否已经拥有全部权限
        if (mPermissionChecker.isLackPermissions(permissions)) {
            // 申请权限
            mPermissionChecker.requestPermissions();
        } else {
            callback.onSuccess();
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] paramArrayOfInt) {
        // Results with other request codes are ignored. This method needs mayRequestPermission to
        // have run on Android M or later first, so that the checker and callback are set.
        if (requestCode == PermissionChecker.PERMISSION_REQUEST_CODE) {
            List<String> deniedPermissions = mPermissionChecker.getDeniedPermissions(permissions, paramArrayOfInt);
            if (deniedPermissions == null || deniedPermissions.size() == 0) {
                mPermissionCallback.onSuccess();
            } else {
                mPermissionCallback.onFail(deniedPermissions);
            }
        }
    }

    public void showPermissionDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = new PermissionDialog(mActivity);
        }
        mPermissionDialog.showForceSetting();
    }

    public void dismissPermissionDialog() {
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
    }
}
