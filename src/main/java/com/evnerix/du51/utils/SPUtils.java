package com.evnerix.du51.utils;

import android.content.Context;

/**
 * Settings kept apart from the session, so they outlive a logout.
 */
public class SPUtils {
    /**
     * Its own file, apart from SectionUtils' "section", so the same key in the two stores never
     * clashes.
     */
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SectionUtils.write(SectionUtils.prefs(context, FILE_NAME).edit(), key, value).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return SectionUtils.read(SectionUtils.prefs(context, FILE_NAME), key, defaultValue);
    }
}
