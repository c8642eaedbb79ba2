/*
 * Builds a confirm-style dialog from one inflated layout that holds a title, a message, and commit
 * and cancel buttons. The view is inflated in the constructor, so the setters can fill it in
 * before the dialog is shown. onCreate later attaches that view and sizes the window.
 */
package com.evnerix.du51.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evnerix.du51.R;

public class CommDialog extends Dialog {
    private View contentView;

    public CommDialog(Context context) {
        super(context, R.style.comm_AlertDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_comm, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window width is set only after the content view is attached. For a 1080-pixel
        // display, 1080 * 0.9 gives a width of 972.
        setContentView(contentView);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int displayWidth = window.getWindowManager().getDefaultDisplay().getWidth();
        // 对话框宽度为屏幕宽度的90%
        int width = (int) (displayWidth * 0.9F);
        lp.width = width;
        window.setAttributes(lp);
    }

    public void setTitle(String text) {
        TextView titleTv = contentView.findViewById(R.id.tv_commdialog_title);
        titleTv.setText(text);
    }

    public void setMessage(String msg) {
        TextView msgTv = contentView.findViewById(R.id.tv_commdialog_msg);
        msgTv.setText(msg);
    }

    /**
     * A null listener leaves whatever click handler the button already had, so only the label
     * changes.
     */
    public void setCommitListener(String text, View.OnClickListener listener) {
        TextView commit = contentView.findViewById(R.id.tv_commdialog_commit);
        commit.setText(text);
        if (listener != null) {
            commit.setOnClickListener(listener);
        }
    }

    public void setCancleListener(String text, View.OnClickListener listener) {
        TextView cancel = contentView.findViewById(R.id.tv_commdialog_cancle);
        cancel.setText(text);
        if (listener != null) {
            cancel.setOnClickListener(listener);
        }
    }

    /**
     * Null or empty text is ignored, so the current message stays on screen.
     */
    public void updateLoadingMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            setMessage(message);
        }
    }
}
