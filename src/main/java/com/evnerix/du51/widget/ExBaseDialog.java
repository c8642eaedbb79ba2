/*
 * Base class for dialogs pinned to the screen bottom. The constructor turns off the title bar and
 * sets the ActionSheetDialogAnimation style, a plain ColorDrawable background and bottom gravity.
 * onCreate then calls init, which inflates the subclass's getLayouRes layout into mView, makes the
 * window as wide as the screen with wrap-content height, and finally calls initCreateData.
 * Subclasses supply the layout id and do their view setup in initCreateData, where mView is
 * already the content view.
 */
package com.evnerix.du51.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evnerix.du51.R;
import com.evnerix.du51.utils.ViewSizeUtils;

/**
 *
 * dialog 基类
 */
public abstract class ExBaseDialog extends Dialog {


    public final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected View mView;

    public ExBaseDialog(Activity context, int theme) {
        super(context, theme);
        // requestWindowFeature has to come before setContentView, which only happens later in
        // init.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);    //添加动画
        getWindow().setBackgroundDrawable(new ColorDrawable());
        getWindow().setGravity(Gravity.BOTTOM);                                 //屏幕底部对齐
        this.setCancelable(true);
        mActivity = context;

    }

    public ExBaseDialog(Activity context) {
        this(context, android.R.style.Theme_Holo_Dialog);
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        init();
    }


    protected void init() {

        mView = LayoutInflater.from(mActivity).inflate(getLayouRes(), null, false);

        setContentView(mView);
        // Clearing the decor padding lets the content reach both screen edges under the full-width
        // layout params.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(
                getWidthHeight(getWindow().getAttributes()));
        // Called last so subclasses can find views in mView with the window size already set.
        initCreateData();
    }

    /**
     * 可作为数据初始化位置
     */
    protected abstract void initCreateData();

    protected WindowManager.LayoutParams getWidthHeight(
            WindowManager.LayoutParams params) {
        params.width = ViewSizeUtils.getScreenWidth(getContext());
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * @return 布局资源ID
     */
    protected abstract int getLayouRes();

}
