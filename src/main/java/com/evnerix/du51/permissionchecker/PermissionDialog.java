/*
 * Shows an alert saying permissions are needed, with a button that opens this app's system
 * settings page. One builder, given its title and message in the constructor, serves both show
 * methods. The first dialog it produces is kept in mAlertDialog and shown again on later calls,
 * and isShowing and dismiss act on that kept dialog.
 */
package com.evnerix.du51.permissionchecker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.evnerix.du51.R;

public class PermissionDialog {
    private static final String PACKAGE_URL_SCHEME = "package:";

    private AlertDialog.Builder builder;
    private String title;
    private String message;
    private Activity activity;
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
     * The dialog is built only once, so the button and cancelable settings made here reach the
     * screen only on the first show call; later calls redisplay the existing dialog.
     */
    public void show(boolean isCancel) {
        builder.setCancelable(isCancel);
        // The exit button has no listener, so pressing it only closes the dialog.
        builder.setNegativeButton(activity.getString(R.string.check_info_exit),null);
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

    /**
     * Forbids cancelling and adds no exit button, so if this is the first show, settings is the
     * only way out.
     */
    public void showForceSetting() {
        builder.setCancelable(false);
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

    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI names this app, so settings opens on its own details page.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public boolean isShowing() {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    public void dismiss() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }
}
