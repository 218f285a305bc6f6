/*
 * Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told how much of the stream is buffered. */
public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
