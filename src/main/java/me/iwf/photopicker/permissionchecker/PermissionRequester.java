/*
 * Drives a runtime permission request for an Activity. mayRequestPermission checks the permissions
 * and either reports success at once or starts the system request. The Activity must then forward
 * its onRequestPermissionsResult call here so the stored callback hears success or gets the denied
 * list. The Activity saved by mayRequestPermission is also used to build the settings dialog, so
 * it must be called before showPermissionDialog.
 */
package me.iwf.photopicker.permissionchecker;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权请求类
 */
public class PermissionRequester {

    private Activity mActivity;
    private PermissionChecker mPermissionChecker;

    private PermissionDialog mPermissionDialog;
    private PermissionRequestCallback mPermissionCallback;

    public PermissionRequester() {
    }

    /**
     * The checker is created with the first Activity passed and reused on later calls.
     */
    public void mayRequestPermission(final Activity activity, String[] permission, final PermissionRequestCallback callback) {
        mActivity = activity;
        // SDK版本小于6.0的时候不走该类获取权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6.0 permissions are granted at install time, and neither callback
            // method is called.
            return;
        }

        // 初始化权限检测器
        if (mPermissionChecker == null) {
            mPermissionChecker = new PermissionChecker(activity);
        }
        mPermissionCallback = callback;
        // 检测是否缺少权限 true 为缺少
        // 请求权限方法 [需要user手动授权]
        if (mPermissionChecker.isLackPermissions(permission)) {
            mPermissionChecker.requestPermissions();
        } else {
            callback.onSuccess();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //如果请求码  和PermissionChecker.PERMISSION_REQUEST_CODE定义的一样
        // 就表示是权限请求,否则就是其他业务请求
        if (requestCode == PermissionChecker.PERMISSION_REQUEST_CODE) {
            // Computed before the length check; with empty arrays it is just an empty list.
            List<String> deniedPermissions = mPermissionChecker.getDeniedPermissions(permissions, grantResults);
            if (grantResults.length == 0) {
                // 授权请求被中断, 未获得任何授权
                mPermissionCallback.onFail(new ArrayList<String>());
            } else if (deniedPermissions != null && deniedPermissions.size() != 0) {
                // 拒绝授权
                mPermissionCallback.onFail(deniedPermissions);
            } else {
                //选择了允许
                mPermissionCallback.onSuccess();
            }
        }

    }

    /**
     * 显示拒绝提示对话框
     */
    public void showPermissionDialog() {
        // Built once for the Activity stored by mayRequestPermission and reused on later calls.
        if(mPermissionDialog == null) {
            mPermissionDialog = new PermissionDialog(mActivity);
        }
        // 强制跳转设置页进行权限设置
        mPermissionDialog.showForceSetting();
    }

    public void dismissPermissionDialog() {
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
    }

}
