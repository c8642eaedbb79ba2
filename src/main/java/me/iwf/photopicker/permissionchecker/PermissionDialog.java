/*
 * Builds an alert dialog, with title and message from string resources, whose positive button
 * opens this app's page in the system settings so the user can grant permissions there. One
 * builder is set up in the constructor and reused. The first show call creates the dialog from it,
 * and later calls redisplay that same instance. isShowing and dismiss also work when no dialog was
 * ever created.
 */
package me.iwf.photopicker.permissionchecker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import me.iwf.photopicker.R;

/**
 * 去启动系统设置里面开启权限
 */
public class PermissionDialog {
    private String title;
    private String message;
    private Activity activity;
    private AlertDialog.Builder builder;
    private AlertDialog mAlertDialog;

    public PermissionDialog(Activity activity) {
        this.activity = activity;
        builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.check_info_title);
        builder.setMessage(R.string.check_info_message);
    }


    public void show() {
        show(false);
    }

    /**
     * cancelable decides whether the user can close the dialog without pressing a button; the
     * negative button has no listener, so pressing it only closes the dialog.
     */
    public void show(boolean cancelable) {
        builder.setCancelable(cancelable);
        // 如果用户选择的是取消
        builder.setNegativeButton(activity.getString(R.string.check_info_exit), null);
        // 如果用户选择的是设置
        builder.setPositiveButton(activity.getString(R.string.check_info_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });

        // Creating the dialog only once keeps repeated calls from stacking several dialogs.
        if (mAlertDialog != null) {
            mAlertDialog.show();
        } else {
            mAlertDialog = builder.show();
        }
    }

    /**
     * 强制要求打开系统权限
     */
    public void showForceSetting() {
        // Sets no negative button and makes the dialog non-cancelable, so the settings button is
        // the only action it adds.
        builder.setCancelable(false);
        // 如果用户选择的是设置
        builder.setPositiveButton(activity.getString(R.string.check_info_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });

        if (mAlertDialog != null) {
            mAlertDialog.show();
        } else {
            mAlertDialog = builder.show();
        }
    }

    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * 启动应用的设置
     */
    public void startAppSettings() {
        //跳转到应该管理界面
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Gives a URI such as package:com.example.app, which ACTION_APPLICATION_DETAILS_SETTINGS
        // needs to open the details screen of this one app.
        Uri uri = Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public boolean isShowing() {
        // False before the first show and after the dialog is dismissed.
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    public void dismiss() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }
}
