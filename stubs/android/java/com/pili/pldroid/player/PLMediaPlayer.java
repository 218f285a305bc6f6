/*
 * Stand-in for PLDroidPlayer's PLMediaPlayer (com.pili.pldroid.player is not served here). It
 * plays without decoding anything, as widget/FullAliyunVodPlayView2 expects of a player:
 * - prepareAsync() finishes on the main looper's next turn with onPrepared, a 1280x720
 *   onVideoSizeChanged and a buffering start/end pair; a start() asked for while preparing
 *   begins playback right after;
 * - while PLAYING the position advances with SystemClock.uptimeMillis() (the clock Robolectric
 *   moves), up to a fixed one-minute duration, where onCompletion is told;
 * - pause, seekTo, stop and release act on that position. Nothing is drawn on the display.
 * setDataSource and prepareAsync may be called again in any state (replay). There is no stream,
 * so no buffering percentages and no errors are reported.
 */
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PLMediaPlayer {

    private static final long DURATION_MS = 60 * 1000;
    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PlayerState mState = PlayerState.IDLE;
    private String mDataSource;
    private boolean mStartWhenPrepared;
    /** Position at mPlayingSince, in milliseconds. */
    private long mPosition;
    private long mPlayingSince;

    private PLOnPreparedListener mOnPreparedListener;
    private PLOnCompletionListener mOnCompletionListener;
    private PLOnErrorListener mOnErrorListener;
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener;
    private PLOnSeekCompleteListener mOnSeekCompleteListener;
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private PLOnInfoListener mOnInfoListener;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            if (mState != PlayerState.PLAYING) {
                return;
            }
            mPosition = DURATION_MS;
            mState = PlayerState.COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        }
    };

    public PLMediaPlayer(Context context) {
    }

    public void setAVOptions(AVOptions options) {
    }

    /** There is no picture to show, so the surface is not used. */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /** Resets the player to IDLE on the new source; an empty path cannot be opened. */
    public void setDataSource(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("no data source");
        }
        reset();
        mDataSource = path;
    }

    public void prepareAsync() {
        if (mDataSource == null) {
            return;
        }
        reset();
        mState = PlayerState.PREPARING;
        final long preparingSince = SystemClock.uptimeMillis();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != PlayerState.PREPARING) {
                    return;
                }
                mState = PlayerState.PREPARED;
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared((int) (SystemClock.uptimeMillis() - preparingSince));
                }
                if (mOnVideoSizeChangedListener != null) {
                    mOnVideoSizeChangedListener.onVideoSizeChanged(VIDEO_WIDTH, VIDEO_HEIGHT);
                }
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_BUFFERING_START, 0);
                    mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_BUFFERING_END, 0);
                }
                if (mStartWhenPrepared && mState == PlayerState.PREPARED) {
                    play();
                }
            }
        });
    }

    /** Plays when prepared or paused; while preparing, playback begins once prepared. */
    public void start() {
        switch (mState) {
            case PREPARING:
                mStartWhenPrepared = true;
                break;
            case COMPLETED:
                if (mPosition >= DURATION_MS) {
                    mPosition = 0;
                }
                play();
                break;
            case PREPARED:
            case PAUSED:
                play();
                break;
            default:
                break;
        }
    }

    private void play() {
        mStartWhenPrepared = false;
        mState = PlayerState.PLAYING;
        mPlayingSince = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, DURATION_MS - mPosition);
    }

    public void pause() {
        if (mState == PlayerState.PLAYING) {
            mPosition = getCurrentPosition();
            mState = PlayerState.PAUSED;
            mHandler.removeCallbacks(mCompletion);
        } else if (mState == PlayerState.PREPARING) {
            mStartWhenPrepared = false;
        }
    }

    /** Back to IDLE at the start of the source; setDataSource or prepareAsync again to play. */
    public void stop() {
        reset();
    }

    public void release() {
        reset();
        mDataSource = null;
    }

    private void reset() {
        mHandler.removeCallbacksAndMessages(null);
        mState = PlayerState.IDLE;
        mStartWhenPrepared = false;
        mPosition = 0;
    }

    /** In milliseconds, kept within the duration. */
    public void seekTo(long msec) {
        if (mState == PlayerState.IDLE || mState == PlayerState.PREPARING || mState == PlayerState.ERROR) {
            return;
        }
        mPosition = Math.max(0, Math.min(DURATION_MS, msec));
        if (mState == PlayerState.PLAYING) {
            play();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    /** 0 until prepared. */
    public long getDuration() {
        if (mState == PlayerState.IDLE || mState == PlayerState.PREPARING || mState == PlayerState.ERROR) {
            return 0;
        }
        return DURATION_MS;
    }

    public long getCurrentPosition() {
        if (mState == PlayerState.PLAYING) {
            return Math.min(DURATION_MS, mPosition + SystemClock.uptimeMillis() - mPlayingSince);
        }
        return mPosition;
    }

    public PlayerState getPlayerState() {
        return mState;
    }
}
