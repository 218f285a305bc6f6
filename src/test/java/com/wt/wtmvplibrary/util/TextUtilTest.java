/*
 * Checks that TextUtil.encrypt returns the digest as lowercase hex, and that it refuses an unknown
 * algorithm name with IllegalArgumentException.
 */
package com.wt.wtmvplibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void md5IsLowerCaseHex() {
        // The empty input is hashed rather than rejected.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", TextUtil.encrypt("", "MD5"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", TextUtil.encrypt("abc", "MD5"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownAlgorithmIsRefused() {
        TextUtil.encrypt("abc", "NO-SUCH-DIGEST");
    }
}
