/*
 * Stand-in for PLDroidPlayer's PLOnErrorListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told when playback fails. */
public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
