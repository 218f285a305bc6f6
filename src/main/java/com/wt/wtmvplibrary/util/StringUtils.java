package com.wt.wtmvplibrary.util;

import java.util.Locale;

/**
 * Text helpers of the video player.
 */
public class StringUtils {

    /**
     * Milliseconds as "mm:ss" (minutes go past 59, three digits from 100): 125000 gives "02:05".
     */
    public static String timeFormat(int millis) {
        return formatTime(millis);
    }

    /**
     * Milliseconds as "mm:ss", the same text as timeFormat, so position and duration labels match.
     */
    public static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;
        return minutes > 99 ? String.format(Locale.US, "%d:%02d", minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * True for null and for text that is empty or only blanks.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
