/*
 * Stand-in for PLDroidPlayer's PLOnCompletionListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told when playback reaches the end. */
public interface PLOnCompletionListener {
    void onCompletion();
}
