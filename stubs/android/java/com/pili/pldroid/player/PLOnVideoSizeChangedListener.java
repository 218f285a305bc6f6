/*
 * Stand-in for PLDroidPlayer's PLOnVideoSizeChangedListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told the size of the video picture once it is known. */
public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
