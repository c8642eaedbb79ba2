/*
 * Converts dp to whole pixels by the system density, adding 0.5 to round, e.g. 10 dp at density
 * 1.5 gives 15.
 */
package com.evnerix.du51.utils;

import android.content.Context;
import android.content.res.Resources;

public class ViewSizeUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
