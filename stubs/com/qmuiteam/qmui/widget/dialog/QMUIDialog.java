// Stand-in for QMUI 1.x's QMUIDialog (the support-library line of QMUI is not served here): a
// rounded white dialog built in code, with a builder for a message and one for a list of menu items.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Background, corners and width are set in code here, white with 6 dp corners, where QMUI
     * takes them from its dialog theme attributes.
     */
    void setDialogContent(View content) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getContext().getResources().getDisplayMetrics()));
        content.setBackground(background);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 85% of the shorter screen side, 918 px on a 1080×1920 screen, whatever the
            // content needs.
            lp.width = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.85f);
            window.setAttributes(lp);
        }
    }

    /** A title, a message and actions. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {

        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, LinearLayout parent, Context context) {
            if (mMessage == null || mMessage.length() == 0) {
                return null;
            }
            TextView message = new TextView(context);
            message.setText(mMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(0xFF333333);
            message.setLineSpacing(0, 1.2f);
            message.setPadding(dp(24), dp(20), dp(24), dp(20));
            ScrollView scroll = new ScrollView(context);
            scroll.addView(message);
            return scroll;
        }
    }

    /** A list of items, each reported to the listener by its index when tapped. */
    public static class MenuDialogBuilder extends QMUIDialogBuilder<MenuDialogBuilder> {

        private final List<CharSequence> mItems = new ArrayList<>();
        private final List<DialogInterface.OnClickListener> mListeners = new ArrayList<>();

        public MenuDialogBuilder(Context context) {
            super(context);
        }

        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            for (CharSequence item : items) {
                mItems.add(item);
                mListeners.add(listener);
            }
            return this;
        }

        @Override
        protected View onCreateContent(final QMUIDialog dialog, LinearLayout parent, Context context) {
            if (mItems.isEmpty()) {
                return null;
            }
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setPadding(0, dp(8), 0, dp(8));
            for (int i = 0; i < mItems.size(); i++) {
                final int index = i;
                TextView item = new TextView(context);
                item.setText(mItems.get(i));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setTextColor(0xFF333333);
                item.setPadding(dp(24), dp(14), dp(24), dp(14));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogInterface.OnClickListener listener = mListeners.get(index);
                        if (listener != null) {
                            listener.onClick(dialog, index);
                        }
                    }
                });
                list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            return scroll;
        }
    }
}
