// Stand-in for QMUI 1.x's QMUITipDialog (the support-library line of QMUI is not served here): a
// small dark box in the middle of the screen with a spinner and a line of text, shown while loading.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows a dialog with no title whose builder stacks an optional spinner above optional white text,
 * in a rounded dark box on a clear window with no dimming. In this stub only ICON_TYPE_LOADING
 * adds an icon, so any other value gives text only. QMUI's builder also has success, fail and info
 * icon types that draw an icon.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {

        public static final int ICON_TYPE_LOADING = 1;

        private final Context mContext;
        private int mIconType = 0;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics());
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(mContext);
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.setMinimumWidth(dp(120));
            box.setPadding(dp(20), dp(20), dp(20), dp(20));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE0000000);
            background.setCornerRadius(dp(12));
            box.setBackground(background);
            if (mIconType == ICON_TYPE_LOADING) {
                ProgressBar spinner = new ProgressBar(mContext);
                spinner.setIndeterminate(true);
                box.addView(spinner, new LinearLayout.LayoutParams(dp(32), dp(32)));
            }
            if (!TextUtils.isEmpty(mTipWord)) {
                TextView word = new TextView(mContext);
                word.setText(mTipWord);
                word.setTextColor(Color.WHITE);
                word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                word.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (box.getChildCount() > 0) {
                    lp.topMargin = dp(12);
                }
                box.addView(word, lp);
            }
            dialog.setContentView(box);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
            }
            return dialog;
        }
    }
}
