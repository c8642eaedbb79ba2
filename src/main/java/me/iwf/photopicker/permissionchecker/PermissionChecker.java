/*
 * Wraps the check-then-request steps for runtime permissions on one Activity. isLackPermissions
 * stores the array it checks, and requestPermissions later asks for that same stored array under
 * request code 0, so the check has to run first. getDeniedPermissions then filters the arrays the
 * system hands back to the Activity.
 */
package me.iwf.photopicker.permissionchecker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测并请求权限
 */
public class PermissionChecker {
    // 请求码随便去就只要不和其他冲突就得
    public static final int PERMISSION_REQUEST_CODE = 0;

    //需要进行检测的权限数组
    private String[] permissions;
    private Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * 判断是否缺少权限
     */
    public boolean isLackPermissions(String[] permissions) {
        // requestPermissions reuses this array, so this call must come before it.
        this.permissions = permissions;
        return new Checker(activity).lacksPermissions(permissions);
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        //1 参数   : 上下文
        //2 参数   : 权限数组
        //3 参数   : 标志请求权限的常量code
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * 返回传递的权限中被拒绝的权限
     */
    public List<String> getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> list = new ArrayList<String>();
        // Reads grantResults at the same index as permissions, so grantResults must be at least as
        // long; an empty permissions array gives an empty list.
        for (int i = 0; i < permissions.length; i++) {
            //如果回调PERMISSION_DENIED表示授权失败
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                list.add(permissions[i]);
            }
        }
        return list;
    }

}
