/*
 * Stand-in for PLDroidPlayer's AVOptions (com.pili.pldroid.player is not served here): the option
 * keys the app sets. The stand-in player decodes nothing, so it only keeps them.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LOG_LEVEL = "log-level";
    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_ACCURATE_SEEK = "accurate-seek";

    private final Map<String, Integer> mIntegers = new HashMap<>();

    public void setInteger(String key, int value) {
        mIntegers.put(key, value);
    }
}
