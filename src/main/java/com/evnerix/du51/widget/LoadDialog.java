package com.evnerix.du51.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One shared loading spinner over the current screen, shown and dismissed by static calls. A show
 * while it is already up for the same screen does nothing more; a show from another screen
 * replaces it.
 */
public class LoadDialog {

    private static Dialog loadDialog;
    /**
     * The screen the spinner was shown for (a dialog's own getContext is a wrapper of it).
     */
    private static Context loadContext;

    private LoadDialog() {
    }

    public static void show(Context context) {
        // A finishing screen cannot host a new dialog window, so nothing is shown and any spinner
        // already up is left as it is.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (loadDialog != null && loadDialog.isShowing()) {
            // Identity check: the same screen keeps its one spinner instead of stacking a second
            // one whose reference would replace the first.
            if (loadContext == context) {
                return;
            }
            // Another screen's spinner is closed first, so at most one spinner is tracked at a
            // time.
            dismiss(loadContext);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back may close it; a tap beside it may not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        loadDialog = dialog;
        loadContext = context;
    }

    /**
     * Dismisses the spinner if one is up, whichever screen showed it. If that screen is
     * finishing, its window is already going, so the reference is only dropped.
     */
    public static void dismiss(Context context) {
        if (loadDialog == null) {
            return;
        }
        try {
            boolean finishing = loadContext instanceof Activity && ((Activity) loadContext).isFinishing();
            if (!finishing && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismissing throws, so a later show starts fresh and no finished screen
        // stays referenced here.
        loadDialog = null;
        loadContext = null;
    }
}
