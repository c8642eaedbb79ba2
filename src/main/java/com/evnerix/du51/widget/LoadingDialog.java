/*
 * A full-screen dialog that shows a chosen layout with an optional message. The constructors all
 * chain to the theme-and-layout constructor. The layout is inflated in onCreate, and the message
 * text view is looked up there. setMessage only stores text, while updateLoadingMessage also
 * writes it to the view once that view exists.
 */
package com.evnerix.du51.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnerix.du51.R;

public class LoadingDialog extends  Dialog {
    private TextView message;
    private String mMessage;
    private Context mContext;
    private ProgressBar progressBar;
    private ImageView img;
    private int mLayoutId;
    private int resId;
    /**
     * The window is sized to match its parent in both directions. The content layout is set later,
     * in onCreate.
     */
    public LoadingDialog(Context context, int theme ,int layoutId) {
        super(context, theme);
        mContext = context;
        WindowManager.LayoutParams params = getWindow().getAttributes();
//      宽高全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(params);
        mLayoutId = layoutId;

    }


    public LoadingDialog(Context context, int layoutId ,String message) {
        this(context, R.style.loading_dialog_style, layoutId);
        setMessage(message);
    }

    public LoadingDialog(Context context, String message) {
        // Uses loading_progress_dialog as the default layout.
        this(context, R.style.loading_dialog_style, R.layout.loading_progress_dialog);
        setMessage(message);
    }

    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog_style, R.layout.loading_progress_dialog);
    }

    /**
     * Does not refresh text that is already on screen. Use updateLoadingMessage for that.
     */
    public void setMessage(String msg) {
        mMessage = msg;
    }

    //设置失败时的图片
    public void setExceptionImg(int resId){
        this.resId = resId;
    }

    /**
     * Writes the text right away if the view exists. Before onCreate it only stores it, and
     * onCreate then shows it.
     */
    public void updateLoadingMessage(String msg) {
        mMessage = msg;
        showMessage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);

        message = (TextView) findViewById(R.id.easy_progress_dialog_message);
        progressBar = (ProgressBar) findViewById(R.id.easy_progress_bar);
        img = (ImageView) findViewById(R.id.east_progerss_img);
        showMessage();

    }

    private void showMessage() {
        // A null or empty message leaves the view as the layout defines it. Once shown, the text
        // is never hidden again.
        if (message != null && !TextUtils.isEmpty(mMessage)) {
            message.setVisibility(View.VISIBLE);
            message.setText(mMessage);
        }
    }

}
