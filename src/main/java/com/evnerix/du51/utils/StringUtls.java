package com.evnerix.du51.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collection;

/**
 * String helpers, the server's error check and the text encoding of user text (emoji included)
 * sent to and read from the server.
 */
public class StringUtls {
    /** Shows the server's message for any code but 0. */
    public static void jungleErrcode(int errcode, String errmsg) {
        // Any code but 0 counts, negative ones too. A blank message falls back to a text that
        // carries the code.
        if (errcode != 0) {
            ToastUtils.toast(isBlank(errmsg) ? "请求失败(" + errcode + ")" : errmsg);
        }
    }

    public static void jungleErrcode(String errcode, String errmsg) {
        // Only the exact string "0" passes; "00", " 0" and null all show a message.
        if (!"0".equals(errcode)) {
            ToastUtils.toast(isBlank(errmsg) ? "请求失败(" + errcode + ")" : errmsg);
        }
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** True when any of them is blank. */
    public static boolean hasBlank(String... strings) {
        // With no arguments this gives false, while isAllBlank gives true.
        for (String s : strings) {
            if (isBlank(s)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAllBlank(String... strings) {
        for (String s : strings) {
            if (!isBlank(s)) {
                return false;
            }
        }
        return true;
    }

    /** Decodes text that stringToUtf8 encoded; text that isn't encoded comes back as it is. */
    public static String utf8ToString(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Text with a malformed "%" escape makes decode throw, and then the raw text is
            // returned.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public static String stringToUtf8(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Spaces become "+" and other non-ASCII characters, emoji too, become %XX escapes of
            // their UTF-8 bytes; e.g. "a b" gives "a+b".
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * e.g. {1, 2, 3} with "," gives "1,2,3"; a null or empty array gives "".
     */
    public static String join(int[] values, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            sb.append(i == 0 ? "" : separator).append(values[i]);
        }
        return sb.toString();
    }

    public static String join(Collection<?> values, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            sb.append(sb.length() == 0 ? "" : separator).append(value);
        }
        return sb.toString();
    }
}
