/*
 * Checks StringUtils' conversion of milliseconds to a minutes-and-seconds clock, and its
 * blank-text test.
 */
package com.wt.wtmvplibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void millisecondsBecomeMinutesAndSeconds() {
        assertEquals("00:00", StringUtils.formatTime(0));
        assertEquals("02:05", StringUtils.formatTime(125000));
        // timeFormat never rolls over into hours: 3723000 ms is 3723 s, 62 min 3 s, and 6000000 ms
        // reaches three minute digits.
        assertEquals("62:03", StringUtils.timeFormat(3723000));
        assertEquals("100:00", StringUtils.timeFormat(6000000));
    }

    @Test
    public void blankTextIsEmpty() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // Whitespace-only text counts as empty, as do null and "".
        assertTrue(StringUtils.isEmpty("  "));
        assertFalse(StringUtils.isEmpty("http://localhost/v.mp4"));
    }
}
