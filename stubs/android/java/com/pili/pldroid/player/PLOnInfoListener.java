/*
 * Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told of player events such as the start and end of buffering. */
public interface PLOnInfoListener {

    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void onInfo(int what, int extra);
}
