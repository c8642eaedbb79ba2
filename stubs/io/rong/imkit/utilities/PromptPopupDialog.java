// Stand-in for RongCloud's IM SDK (IMKit prompt dialog; the RongCloud IM service is not available here): a confirm dialog that reports the positive button.
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * With setLayoutRes, the dialog shows that layout: the message goes into its view with id popup_dialog_message,
 * and its views popup_dialog_button_ok / popup_dialog_button_cancel confirm / close. Whatever of these the layout
 * lacks, the dialog's own message and buttons stand in for.
 */
public class PromptPopupDialog {

    public interface OnPromptButtonClickedListener {
        void onPositiveButtonClicked();
    }

    private final Context context;
    private final String message;
    private int layoutRes;
    private OnPromptButtonClickedListener listener;

    private PromptPopupDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public static PromptPopupDialog newInstance(Context context, String message) {
        return new PromptPopupDialog(context, message);
    }

    public PromptPopupDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public PromptPopupDialog setPromptButtonClickedListener(OnPromptButtonClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With no layout set, this stub shows a plain AlertDialog with the platform's OK and
        // Cancel buttons and no title, whereas IMKit's PromptPopupDialog inflates its own prompt
        // layout by default.
        View view = layoutRes == 0 ? null : LayoutInflater.from(context).inflate(layoutRes, null);
        View messageView = find(view, "popup_dialog_message");
        View ok = find(view, "popup_dialog_button_ok");
        View cancel = find(view, "popup_dialog_button_cancel");
        if (messageView instanceof TextView) {
            ((TextView) messageView).setText(message);
        } else {
            builder.setMessage(message);
        }
        if (ok == null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    confirm();
                }
            });
        }
        if (cancel == null) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        if (view != null) {
            builder.setView(view);
        }
        final AlertDialog dialog = builder.show();
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    confirm();
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void confirm() {
        if (listener != null) {
            listener.onPositiveButtonClicked();
        }
    }

    private View find(View view, String idName) {
        if (view == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : view.findViewById(id);
    }
}
