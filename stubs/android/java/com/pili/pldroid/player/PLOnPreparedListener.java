/*
 * Stand-in for PLDroidPlayer's PLOnPreparedListener (com.pili.pldroid.player is not served here).
 */
package com.pili.pldroid.player;

/** Told once a prepareAsync has finished; preparedTime is how long it took, in milliseconds. */
public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
