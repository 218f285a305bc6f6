package com.wt.wtmvplibrary.util;

import java.math.BigDecimal;

/**
 * Size texts for the cache screen.
 */
public class DataCleanManager {

    /**
     * Bytes as text: under 1 KB in bytes ("512B"), above that in KB, MB, GB or TB with two
     * decimals, e.g. 1536 gives "1.50KB".
     */
    public static String getFormatSize(double size) {
        if (size < 1024) {
            return new BigDecimal(size).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value = value / 1024;
            unit++;
        }
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
