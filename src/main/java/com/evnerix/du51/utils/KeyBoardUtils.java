/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either forcing it up
 * for a given view or closing it for the window that holds a view.
 */
package com.evnerix.du51.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    //显示软件盘
    public static void showInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A forced toggle comes first, then a show request aimed at the view itself.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
    //隐藏软件盘
    public static boolean hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view only supplies its window token; the result is false when there is no
            // manager or nothing was hidden.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

}
