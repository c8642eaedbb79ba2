package com.evnerix.du51.widget;

import android.app.Activity;
import android.graphics.Color;

import cn.addapp.pickers.picker.SinglePicker;

import java.util.List;

/**
 * One-wheel picker over a data list (heights, weights, provinces, statuses ...). Callers show
 * an item's name by overriding formatToString, and take the pick with setOnItemPickListener.
 */
public class CustomDataPicker<T> extends SinglePicker<T> {

    public CustomDataPicker(Activity activity, List<T> items) {
        super(activity, items);
        // A list of values has an end; it does not run round from the last item to the first.
        setCanLoop(false);
        // Set after super, so these replace the library's defaults; a caller can still change them
        // afterwards.
        setTextSize(14);
        setUnSelectedTextColor(Color.parseColor("#666666"));
    }
}
