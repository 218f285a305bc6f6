package com.wt.wtmvplibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtilTest {

    @Test
    public void md5IsLowerCaseHex() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", TextUtil.encrypt("", "MD5"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", TextUtil.encrypt("abc", "MD5"));
    }

    @Test
    public void signatureTextIsHashedAsUtf8() {
        assertEquals("cf2df216a22b8d0c3f816a45b2c45f4d", TextUtil.encrypt("YOUR_SIGN_SECRETpid100version2.2", "MD5"));
        assertEquals("e5f71fc31e7246dd6ccc5539570471b0", TextUtil.encrypt("搜索", "MD5"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownAlgorithmIsRefused() {
        TextUtil.encrypt("abc", "NO-SUCH-DIGEST");
    }
}
