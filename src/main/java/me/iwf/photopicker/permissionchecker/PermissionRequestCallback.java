/*
 * Receives the outcome of a permission request made through PermissionRequester.
 */
package me.iwf.photopicker.permissionchecker;

import java.util.List;

/**
 * 请求权限回调
 */

public interface PermissionRequestCallback {
    void onSuccess();

    void onFail(List<String> deniedPermissions);
}
