/*
 * Checks getFormatSize across units: whole bytes below 1024, then KB, MB and GB with two decimals,
 * each step a factor of 1024. For example, 1536 B gives 1.50KB.
 */
package com.wt.wtmvplibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataCleanManagerTest {

    @Test
    public void sizesPickTheirUnit() {
        assertEquals("0B", DataCleanManager.getFormatSize(0));
        assertEquals("1023B", DataCleanManager.getFormatSize(1023));
        assertEquals("1.00KB", DataCleanManager.getFormatSize(1024));
        assertEquals("1.50KB", DataCleanManager.getFormatSize(1536));
        assertEquals("2.00MB", DataCleanManager.getFormatSize(2 * 1024 * 1024));
        assertEquals("3.25GB", DataCleanManager.getFormatSize(3.25 * 1024 * 1024 * 1024));
    }
}
