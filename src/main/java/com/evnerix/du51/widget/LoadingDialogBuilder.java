/*
 * Keeps one static LoadingDialog that every method here shares. Showing reuses that dialog when
 * the context is the same, and otherwise dismisses it and builds a new one. The message setters
 * only act while the dialog is showing and the text is non-empty.
 */
package com.evnerix.du51.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class LoadingDialogBuilder {
    /**
     * The only state shared between these static methods. It keeps a reference to the context it
     * was created with.
     */
    private static LoadingDialog progressDialog;

    public static LoadingDialog showProgressDialog(Context context, String message) {

        // The overloads pass a null title, cancelable true and no listener unless told otherwise.
        return showProgressDialog(context, null, message, true, null);
    }

    public static LoadingDialog showProgressDialog(Context context, String message, boolean cancelable) {
        return showProgressDialog(context, null, message, cancelable, null);
    }

    public static LoadingDialog showProgressDialog(Context context, String message,
                                                   DialogInterface.OnCancelListener onCancelListener) {
        return showProgressDialog(context, null, message, true, onCancelListener);
    }

    @Deprecated // 不使用title
    public static LoadingDialog showProgressDialog(Context context, String title, String message,
                                                   boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

        // The message is used only when a new dialog is created. Reusing one with the same context
        // keeps its old text, so use setMessage or updateLoadingMessage to change it.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context, message);
        } else {
            // 实例化的不是同一个上下文
            if (progressDialog.getContext() != context) {
                dismissProgressDialog();
                progressDialog = new LoadingDialog(context, message);
            }
        }
        progressDialog.setCancelable(cancelable);
        // A touch outside never cancels the dialog. Whether the back key does depends on
        // cancelable.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(cancelListener);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog == null)
            return;
        // The field is reset only when the dialog was showing and dismiss did not throw. A dialog
        // that is not showing stays cached for reuse.
        if (progressDialog.isShowing()) {
            // 解决出现的异常
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置弹框内容
     *
     * @param message
     */
    public static void setMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                // LoadingDialog.setMessage only stores the text. The visible text changes only if
                // onCreate runs again, otherwise use updateLoadingMessage.
                progressDialog.setMessage(message);
            }
        }
    }

    /**
     * 设置弹框内容
     *
     * @param message
     */
    public static void updateLoadingMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                progressDialog.updateLoadingMessage(message);
            }
        }
    }


    public static boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

}
