/*
 * Shows toasts through the application instance, so callers need no context of their own;
 * toastError uses the long duration.
 */
package com.evnerix.du51.utils;

import android.content.Context;
import android.widget.Toast;

import com.evnerix.du51.base.App;

public class ToastUtils {
    public static void toast(String msg) {
        toast(App.getInstance(), msg);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastError(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
