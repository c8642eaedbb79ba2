// Stand-in for AndroidPicker's wheel picker base (cn.addapp.pickers; the library is not served here):
// a dialog at the bottom of the screen with a header (cancel, title, submit), a line, and the
// wheels a subclass makes; submit and cancel close it and call onSubmit or onCancel.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.widget.WheelView;

public abstract class WheelPicker {

    protected Activity activity;

    private final LinearLayout rootView;
    private final FrameLayout contentView;
    private Dialog dialog;
    private boolean built = false;

    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 40;
    private int topLineHeight = 1;
    private int topLineColor = 0xFFDDDDDD;
    private View titleView;
    private CharSequence titleText = "";
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private int titleTextSize = 0;
    private int cancelTextSize = 0;
    private int submitTextSize = 0;
    private int titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;

    protected int textSize = 16;
    protected int selectedTextColor = 0xFF333333;
    protected int unSelectedTextColor = 0xFF999999;
    protected LineConfig lineConfig = new LineConfig();
    protected boolean canLoop = false;
    protected boolean weightEnable = false;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        contentView = new FrameLayout(activity);
    }

    public Context getContext() {
        return activity;
    }

    /** The whole picker, header and wheels. */
    public View getRootView() {
        return rootView;
    }

    /** The part under the header that holds the wheels. */
    public View getContentView() {
        return contentView;
    }

    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    /** In dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /** The line under the header, in dp; 0 for none. */
    public void setTopLineHeight(int topLineHeight) {
        this.topLineHeight = topLineHeight;
    }

    /** A view shown in the header in place of the title text. */
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    /** In sp. */
    public void setTitleTextSize(int size) {
        titleTextSize = size;
    }

    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig == null ? new LineConfig() : lineConfig;
    }

    public void setLineColor(int color) {
        lineConfig.setColor(color);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Whether the wheels share the width evenly. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /** A wheel styled with the picker's text size, colours, lines and looping. */
    protected WheelView createWheel() {
        WheelView wheel = new WheelView(activity);
        wheel.setTextSize(textSize);
        wheel.setTextColor(unSelectedTextColor, selectedTextColor);
        wheel.setLineConfig(lineConfig);
        wheel.setCanLoop(canLoop);
        return wheel;
    }

    private TextView headerButton(CharSequence text, int size, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        if (size > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    /** cancel | title | submit. */
    protected View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(topBackgroundColor);
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));

        TextView cancel = headerButton(cancelText, cancelTextSize, cancelTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View title = titleView;
        if (title == null) {
            TextView text = headerButton(titleText, titleTextSize, titleTextColor);
            text.setSingleLine(true);
            title = text;
        } else if (title.getParent() instanceof ViewGroup) {
            ((ViewGroup) title.getParent()).removeView(title);
        }
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView submit = headerButton(submitText, submitTextSize, submitTextColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        header.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return header;
    }

    /** The wheels. */
    protected abstract View makeCenterView();

    /** The picker's submit: report the choice. */
    public abstract void onSubmit();

    protected void onCancel() {
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (!built) {
            built = true;
            View header = makeHeaderView();
            if (header != null) {
                rootView.addView(header);
            }
            if (topLineHeight > 0) {
                View line = new View(activity);
                line.setBackgroundColor(topLineColor);
                rootView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topLineHeight)));
            }
            contentView.addView(makeCenterView());
            rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
