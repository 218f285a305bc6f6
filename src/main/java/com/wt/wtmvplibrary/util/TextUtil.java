package com.wt.wtmvplibrary.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests for request signing.
 */
public class TextUtil {

    /**
     * The digest of the text's UTF-8 bytes with the given algorithm (e.g. "MD5"), as lower-case
     * hex with two digits per byte.
     */
    public static String encrypt(String text, String algorithm) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
