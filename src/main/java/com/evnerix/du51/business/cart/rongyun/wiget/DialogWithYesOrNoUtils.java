package com.evnerix.du51.business.cart.rongyun.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialogs: a message with "确定" and "取消"; only "确定" calls back.
 */
public class DialogWithYesOrNoUtils {

    private static DialogWithYesOrNoUtils instance;

    private DialogWithYesOrNoUtils() {
    }

    public static DialogWithYesOrNoUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithYesOrNoUtils();
        }
        return instance;
    }

    /**
     * Shows titleInfo and calls callBack.executeEvent when the user confirms.
     */
    public void showDialog(Context context, String titleInfo, final DialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(titleInfo)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.executeEvent();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface DialogCallBack {
        void executeEvent();

        void executeEditEvent(String editText);

        void updatePassword(String oldPassword, String newPassword);
    }
}
