package com.evnerix.du51.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.HashMap;
import java.util.List;

public class RichTextUtil {

    /**
     * Joins the parts in list order. Each map holds "string" (the text), and optionally "color"
     * (an Integer colour for that part) and "relativesize" (a Float, its size as a multiple of
     * the view's text size). A map without "string" adds nothing.
     */
    public static CharSequence getSpannableStringFromList(List<HashMap<String, Object>> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null list gives empty text, not null.
        if (list == null) {
            return builder;
        }
        for (HashMap<String, Object> map : list) {
            Object text = map.get("string");
            if (text == null) {
                continue;
            }
            // start and end cover only this part's text, so its spans never reach the parts next
            // to it.
            int start = builder.length();
            builder.append(text.toString());
            int end = builder.length();

            Object color = map.get("color");
            // Only an Integer counts as a colour; a Long or a String such as "#ff0000" is ignored.
            if (color instanceof Integer) {
                // EXCLUSIVE_EXCLUSIVE: text inserted later at either edge of the part does not
                // take its style.
                builder.setSpan(new ForegroundColorSpan((Integer) color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            Object size = map.get("relativesize");
            // Any Number is taken, so a Double 1.5 or an Integer 2 works as well as a Float.
            if (size instanceof Number) {
                builder.setSpan(new RelativeSizeSpan(((Number) size).floatValue()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
