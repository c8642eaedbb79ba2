package com.evnerix.du51.utils;

import java.util.Locale;

public class DateUtil {

    /**
     * Turns a clock time "HH:mm:ss" (or "HH:mm", or "ss") into seconds, e.g. "01:02:03" gives 3723.
     * A blank string gives 0; a part that is not a number throws NumberFormatException.
     */
    public static long timeStrToSecond(String time) {
        if (time == null || time.trim().length() == 0) {
            return 0;
        }
        long seconds = 0;
        // Each part moves the total one base-60 place, so "02:03" gives 123 and a lone "45" gives
        // 45.
        for (String part : time.trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part.trim());
        }
        return seconds;
    }

    /**
     * Formats a duration in milliseconds as "HH:mm:ss", always three parts, e.g. 3723000 gives
     * "01:02:03". Hours are not wrapped at 24; a negative duration shows as "00:00:00".
     */
    public static String formatTime(long millis) {
        // Integer division drops the part below a second, e.g. 1999 ms shows as "00:00:01".
        long total = Math.max(0, millis / 1000);
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
