/*
 * Reports a permission request's outcome: all granted, or the denied names.
 */
package com.evnerix.du51.permissionchecker;

import java.util.List;

public interface PermissionRequestCallback  {
    void onSuccess();
    void onFail(List<String> deniedPermissions);
}
