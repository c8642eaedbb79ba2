/*
 * Builds pickers from the cn.addapp pickers library. One is a CustomPicker over a list of strings;
 * the other is a DatePicker styled with the app's colors, a transparent top bar and an inflated
 * header layout that shows the given title.
 */
package com.evnerix.du51.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DatePicker;

import com.evnerix.du51.R;
import com.evnerix.du51.widget.CustomPicker;

import java.util.List;

/**
 * Abstract and holding only static factories, so it cannot be instantiated directly.
 */
public abstract class PickerUtils {

    //自定义 选择框
    public static CustomPicker createCustomPicker(Activity activity, List<String> list, String title) {
        return new CustomPicker(activity, list, "请选择性别");
    }
    public static DatePicker createDatePicker(Activity activity, String title) {
        DatePicker picker = new DatePicker(activity);
        picker.setRangeStart(1970, 1, 1);
        picker.setRangeEnd(2000, 1, 1);

        //设置背景颜色，设置透明色
        picker.setBackgroundColor(Color.parseColor("#00000000"));
        //设置上层控件布局背景色
        picker.setTopBackgroundColor(Color.parseColor("#00000000"));
        // 设置弹出层高度
        picker.setTopHeight(50);
        // 设置分割线高度
        picker.setTopLineHeight(0);
        new LineConfig().setColor(Color.parseColor("#666666"));//线颜色
        picker.setLineConfig(new LineConfig());
        //通过自定义xml方式
        View view = LayoutInflater.from(activity).inflate(R.layout.picker_header, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        picker.setTitleView(view);
        picker.getRootView().setBackground(activity.getResources().getDrawable(R.drawable.up_10_radius_gray_bg));

        // A run of spaces leaves the submit button with no visible label.
        picker.setSubmitText("    ");

        // The title is also passed as text, in addition to the custom header view set above.
        picker.setTitleText(title);
        picker.setTitleTextSize(17);
        picker.setCancelTextSize(17);
        picker.setSubmitTextSize(17);
        picker.setCancelTextColor(activity.getResources().getColor(R.color.color_01a2ff));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.color_01a2ff));
        picker.setSelectedTextColor(activity.getResources().getColor(R.color.color_01a2ff));
        picker.setUnSelectedTextColor(activity.getResources().getColor(R.color.color_666666));
        picker.setLineColor(activity.getResources().getColor(R.color.color_999999));
        picker.setWeightEnable(true);

        return picker;
    }

}
