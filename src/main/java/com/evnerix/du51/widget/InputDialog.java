package com.evnerix.du51.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evnerix.du51.utils.ViewSizeUtils;

/**
 * Dialog with one password field and one button; the button hands the typed text to its
 * listener and closes the dialog. Made through its Builder.
 */
public class InputDialog {

    /**
     * Never instantiated; dialogs are made through the Builder.
     */
    private InputDialog() {
    }

    /**
     * Gets the field's text when the positive button is pressed.
     */
    public interface ButtonActionListener {
        void onClick(CharSequence text);
    }

    public static class Builder {
        private Activity mActivity;
        private String mTitle;
        private String mPositiveText;
        private ButtonActionListener mPositiveListener;

        /**
         * The activity is the context the dialog's window and its field are made with.
         */
        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(String text, ButtonActionListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        /**
         * Builds and shows the dialog. It can't be dismissed by tapping outside, so the text is
         * not lost by a stray touch; back still closes it without calling the listener.
         */
        public AlertDialog show() {
            final EditText editText = new EditText(mActivity);
            // The password variation masks the typed characters, and it needs TYPE_CLASS_TEXT with
            // it to take effect.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // A single line, so Enter does not add a line break to the text.
            editText.setSingleLine(true);
            FrameLayout frame = new FrameLayout(mActivity);
            int padding = ViewSizeUtils.dip2px(20);
            // Side padding lines the field up with the title; there is no bottom padding because
            // the buttons follow.
            frame.setPadding(padding, ViewSizeUtils.dip2px(8), padding, 0);
            frame.addView(editText);

            AlertDialog dialog = new AlertDialog.Builder(mActivity)
                    .setTitle(mTitle)
                    .setView(frame)
                    .setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With no listener set, the button still closes the dialog and hands
                            // on nothing.
                            if (mPositiveListener != null) {
                                // The listener gets the field's live Editable, not a copy; to keep
                                // the text, take toString() of it.
                                mPositiveListener.onClick(editText.getText());
                            }
                        }
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Returned so the caller can dismiss the dialog or change it further.
            return dialog;
        }
    }
}
