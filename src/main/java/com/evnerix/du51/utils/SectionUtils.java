/*
 * Stores session values one key at a time in the private SharedPreferences file "section", and
 * lends its prefs, write and read helpers to SPUtils, which uses them with its own file. write
 * picks the typed put from the value and leaves applying to the caller; read picks the getter from
 * the default, so a key must be read with a default of the type it was written with.
 */
package com.evnerix.du51.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session store (SharedPreferences): token, user id, flags and cached lists. The type of the
 * default or value chooses how it is stored.
 */
public class SectionUtils {
    private static final String FILE_NAME = "section";

    public static void put(Context context, String key, Object value) {
        write(prefs(context, FILE_NAME).edit(), key, value).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return read(prefs(context, FILE_NAME), key, defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context, FILE_NAME).edit().remove(key).apply();
    }

    static SharedPreferences prefs(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static SharedPreferences.Editor write(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, e.g. a Double, is kept as its toString text and can come back only
            // through a String or null default.
            editor.putString(key, value == null ? null : value.toString());
        }
        return editor;
    }

    static Object read(SharedPreferences sp, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            // E.g. a value put as the Integer 5 and read with the default 0L makes getLong throw
            // ClassCastException.
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
