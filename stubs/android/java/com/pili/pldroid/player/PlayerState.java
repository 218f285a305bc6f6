/*
 * Stand-in for PLDroidPlayer's PlayerState (com.pili.pldroid.player is not served here): the
 * states the app checks.
 */
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR
}
