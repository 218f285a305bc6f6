/*
 * Pins the JVM default time zone to Asia/Shanghai around each test, so that DateUtils gives fixed
 * results when it parses and formats server date strings and epoch values. It also checks how
 * DateUtils formats counts and durations. The @Before method saves the previous default and the
 * @After method puts it back, so the zone change does not reach later test classes in the same
 * JVM.
 */
package com.wt.wtmvplibrary.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    /**
     * Default zone from before the test; restore() relies on chinaTime() having stored it first.
     */
    private TimeZone saved;

    @Before
    public void chinaTime() {
        saved = TimeZone.getDefault();
        // Without this, every epoch value and formatted date below would depend on the machine's
        // own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void countsBelowTenThousandStayAsTheyAre() {
        assertEquals("0", DateUtils.getCountStr(0));
        assertEquals("12", DateUtils.getCountStr(12));
        assertEquals("9999", DateUtils.getCountStr(9999));
    }

    @Test
    public void countsFromTenThousandAreInWan() {
        assertEquals("1.0万", DateUtils.getCountStr(10000));
        assertEquals("2.5万", DateUtils.getCountStr(25000));
        // 12345 / 10000 = 1.2345, kept in full rather than rounded to one place, while a whole
        // multiple such as 10000 still shows a trailing .0.
        assertEquals("1.2345万", DateUtils.getCountStr(12345));
    }

    @Test
    public void durationsAreMinutesAndSecondsUpToAnHour() {
        assertEquals("00:00", DateUtils.getVideoDuration(0));
        assertEquals("00:59", DateUtils.getVideoDuration(59));
        assertEquals("20:00", DateUtils.getVideoDuration(1200));
        assertEquals("59:59", DateUtils.getVideoDuration(3599));
        // 3599 is the last value in mm:ss form; from 3600 an hours field appears without a leading
        // zero, and 3723 s is 1 h 2 min 3 s.
        assertEquals("1:00:00", DateUtils.getVideoDuration(3600));
        assertEquals("1:02:03", DateUtils.getVideoDuration(3723));
    }

    @Test
    public void mediaDatesShortenServerTimes() {
        assertEquals("2019-11-03", DateUtils.getMediaDate("2019-11-03 10:51:41"));
        assertEquals("11-03", DateUtils.getMediaDateLess("2019-11-03 10:51:41"));
        assertEquals("11-03", DateUtils.getMediaDateLess("2019-11-03"));
    }

    @Test
    public void mediaDatesPassOtherTextThrough() {
        // Empty, null and non-date text such as 昨天 come back unchanged rather than throwing.
        assertEquals("", DateUtils.getMediaDateLess(""));
        assertEquals(null, DateUtils.getMediaDate(null));
        assertEquals("昨天", DateUtils.getMediaDate("昨天"));
    }

    @Test
    public void timeStampsAreEpochMillisOrZero() {
        // 10:51:41 at UTC+8 is 02:51:41 UTC, which gives 1572749501000; midnight of the same day
        // is 39101 s earlier, 1572710400000. Out-of-range fields, empty text and null all yield 0.
        assertEquals(1572749501000L, DateUtils.getTimeStamp("2019-11-03 10:51:41"));
        assertEquals(1572710400000L, DateUtils.getTimeStamp("2019-11-03"));
        assertEquals(0L, DateUtils.getTimeStamp(""));
        assertEquals(0L, DateUtils.getTimeStamp(null));
        assertEquals(0L, DateUtils.getTimeStamp("2019-13-45 99:99:99"));
    }

    @Test
    public void getTimeFormatsMillisInThePattern() {
        assertEquals("2019.11.03", DateUtils.getTime(1572749501000L, "yyyy.MM.dd"));
    }

    @Test
    public void formatTimeStrAcceptsDatesAndTimestamps() {
        assertEquals("2019-11-03", DateUtils.formatTimeStr("2019-11-03 10:51:41", "yyyy-MM-dd"));
        assertEquals("2019-11-03", DateUtils.formatTimeStr("2019-11-03", "yyyy-MM-dd"));
        // A 10-digit seconds value and a 13-digit millis value give the same day, and text that
        // parses as neither is returned as given.
        assertEquals("2019-11-03", DateUtils.formatTimeStr("1572749501", "yyyy-MM-dd"));
        assertEquals("2019-11-03", DateUtils.formatTimeStr("1572749501000", "yyyy-MM-dd"));
        assertEquals("not a date", DateUtils.formatTimeStr("not a date", "yyyy-MM-dd"));
    }
}
