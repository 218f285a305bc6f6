/*
 * Stand-in for PLDroidPlayer's PLOnSeekCompleteListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told when a seekTo has landed. */
public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
