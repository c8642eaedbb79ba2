/*
 * Customizes a single-column string wheel picker from the cn.addapp pickers library. The
 * constructors seed tempStr with the first item, and setConifg selects index 0, styles the dialog
 * and registers this object as its own wheel listener. Each wheel change overwrites tempStr, and
 * the header's close button dismisses the picker and runs onSubmit, which passes tempStr to the
 * optional OnSubmitCallBack. The header's cancel button dismisses and calls onCancel, which passes
 * no value out.
 */
package com.evnerix.du51.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.evnerix.du51.R;
import com.evnerix.du51.utils.ViewSizeUtils;

import java.util.List;

public class CustomPicker extends SinglePicker<String> implements OnSingleWheelListener {
    private TextView tv_title;
    private String titleStr;
    /**
     * Holds the last item reported by onWheeled; it starts as the preselected first item,
     * so a submit before any wheeling passes that item.
     */
    private String tempStr = "";
    private OnSubmitCallBack onSubmitCallBack;

    public OnSubmitCallBack getOnSubmitCallBack() {
        return onSubmitCallBack;
    }

    public void setOnSubmitCallBack(OnSubmitCallBack onSubmitCallBack) {
        this.onSubmitCallBack = onSubmitCallBack;
    }

    public CustomPicker(Activity activity, String[] items) {
        super(activity, items);
        // With an empty array tempStr stays an empty string, so a submit passes an empty string;
        // this constructor leaves titleStr null.
        if (items.length > 0) tempStr = items[0];
        setConifg();
    }

    public CustomPicker(Activity activity, List<String> items, String titleStr) {
        super(activity, items);
        this.titleStr = titleStr;
        if (!items.isEmpty()) tempStr = items.get(0);
        setConifg();
    }

    private void setConifg(){
        // Index 0 matches the tempStr seed, so the shown item and the submitted value agree before
        // any wheeling.
        setSelectedIndex(0);
        setBackgroundColor(Color.parseColor("#00000000"));
        getRootView().setBackground(getContext().getResources().getDrawable(R.drawable.up_10_radius_gray_bg));
        setOnSingleWheelListener(this);
        setCanLoop(true);
        setTextSize(14);
        setUnSelectedTextColor(Color.parseColor("#666666"));
        // Items are as wide as the screen width reported by ViewSizeUtils.
        setItemWidth(ViewSizeUtils.getScreenWidth(getContext()));
        getContentView().setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected View makeHeaderView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.picker_header,null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(titleStr);
        view.findViewById(R.id.picker_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss comes before onSubmit, so the callback runs once the picker is already
                // closing.
                onSubmit();
            }
        });
        view.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });
        return view;
    }

    @Override
    protected View makeCenterView() {
        return super.makeCenterView();
    }

    @Override
    public void onWheeled(int index, String item) {
        tempStr = item;
    }

    @Override
    public void onSubmit() {
        super.onSubmit();
        // With no callback set, a submit does only what the base class does.
        if (onSubmitCallBack!=null){
            onSubmitCallBack.onSubmitCallBack(tempStr);
        }
    }

    @Override
    protected void onCancel() {
        super.onCancel();
    }

    public interface OnSubmitCallBack{
        void onSubmitCallBack(String str);
    }
}
