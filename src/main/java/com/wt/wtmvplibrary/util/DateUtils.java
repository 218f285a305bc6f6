package com.wt.wtmvplibrary.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date, duration and count texts. The server writes times as "yyyy-MM-dd HH:mm:ss" (local time);
 * none of these methods throws on bad input.
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /**
     * Counts below 10000 as they are; from 10000 up divided into units of 万 as a float, the way
     * the article screen writes its read count: 12 gives "12", 25000 gives "2.5万", 12345 gives
     * "1.2345万".
     */
    public static String getCountStr(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.valueOf(count / 10000f) + "万";
    }

    /**
     * A duration in seconds as "mm:ss", or "h:mm:ss" from one hour up: 1200 gives "20:00", 3723
     * gives "1:02:03".
     */
    public static String getVideoDuration(long timeLong) {
        long seconds = timeLong % 60;
        long minutes = (timeLong / 60) % 60;
        long hours = timeLong / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The date of a server time: "2019-11-03 10:51:41" gives "2019-11-03". Text that is not such a
     * time is returned unchanged.
     */
    public static String getMediaDate(String createTime) {
        Date date = parse(createTime);
        return date == null ? createTime : format(date, DATE);
    }

    /**
     * The short date of a server time for list rows: "2019-11-03 10:51:41" gives "11-03". Text that
     * is not such a time (empty included) is returned unchanged.
     */
    public static String getMediaDateLess(String createTime) {
        Date date = parse(createTime);
        return date == null ? createTime : format(date, "MM-dd");
    }

    /**
     * Epoch milliseconds in the given pattern, e.g. 1572749501000 with "yyyy.MM.dd" gives
     * "2019.11.03" in China.
     */
    public static String getTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as epoch milliseconds; 0 when the text
     * is empty or not such a time.
     */
    public static long getTimeStamp(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? 0 : date.getTime();
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * Re-formats a time into the pattern. The time may be a server time ("yyyy-MM-dd HH:mm:ss" or
     * "yyyy-MM-dd") or epoch seconds or milliseconds; anything else is returned unchanged.
     */
    public static String formatTimeStr(String time, String pattern) {
        Date date = parse(time);
        if (date == null && time != null && time.matches("\\d{9,13}")) {
            long value = Long.parseLong(time);
            // Ten digits or fewer are seconds, more are milliseconds.
            date = new Date(time.length() <= 10 ? value * 1000L : value);
        }
        return date == null ? time : format(date, pattern);
    }

    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String trimmed = text.trim();
        String pattern = trimmed.length() > DATE.length() ? DATE_TIME : DATE;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(trimmed);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
