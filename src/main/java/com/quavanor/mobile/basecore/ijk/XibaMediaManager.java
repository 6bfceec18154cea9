/*
 * Every XibaMediaPlayer it creates registers this manager for all MediaPlayer callbacks, so each
 * event passes through here and goes on to mListener when one is set. prepare resets the player
 * and starts asynchronous preparation; readiness arrives later through onPrepared, and the last
 * surface set is reattached before preparing. releaseMediaPlayer swaps in a fresh player, so any
 * getMediaPlayer result held from before goes stale.
 */
package com.quavanor.mobile.basecore.ijk;

import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.ijk.listener.XibaMediaListener;

import java.util.Map;

/**
 * Plays one video with the platform MediaPlayer on the surface it is given, and passes the
 * player's events on to its XibaMediaListener.
 */
public class XibaMediaManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    private XibaMediaPlayer mMediaPlayer;
    private XibaMediaListener mListener;
    /**
     * Stays (0, 0) until the player reports a size. Each report makes a new Point, so a Point
     * handed out earlier keeps its values.
     */
    private Point mVideoSize = new Point(0, 0);
    private Surface mSurface;

    public XibaMediaManager() {
        mMediaPlayer = new XibaMediaPlayer();
    }

    public XibaMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public XibaMediaListener getListener() {
        return mListener;
    }

    public void setListener(XibaMediaListener listener) {
        mListener = listener;
    }

    public Point getVideoSize() {
        return mVideoSize;
    }

    public void prepare(String path, Map<String, String> headers, boolean looping) {
        // Returns the player to the idle state, so a new data source can be set even after an
        // earlier prepare.
        mMediaPlayer.reset();
        mVideoSize = new Point(0, 0);
        try {
            // Uses the context stored by ApplicationDelegate.
            mMediaPlayer.setDataSource(ApplicationDelegate.getApplicationContext(), Uri.parse(path), headers);
            mMediaPlayer.setLooping(looping);
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (mListener != null) {
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void setDisplay(Surface surface) {
        mSurface = surface;
        mMediaPlayer.setSurface(surface);
    }

    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    public void setVolume(float volume) {
        mMediaPlayer.setVolume(volume, volume);
    }

    public void stopPlayer() {
        // onStop is sent only if the player was actually playing.
        if (mMediaPlayer.isPlaying() && mListener != null) {
            mListener.onStop();
        }
        mMediaPlayer.reset();
    }

    public void releaseMediaPlayer() {
        mMediaPlayer.release();
        mSurface = null;
        // The released player can't be reused. The new one is already wired to this manager but
        // has no surface, so setDisplay must be called again.
        mMediaPlayer = new XibaMediaPlayer();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mListener != null) {
            mListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mListener != null) {
            mListener.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mListener != null) {
            mListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (mListener != null) {
            mListener.onSeekComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mListener != null) {
            mListener.onError(what, extra);
        }
        // true marks the error as handled, so MediaPlayer doesn't follow it with onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mListener != null) {
            mListener.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoSize = new Point(width, height);
        if (mListener != null) {
            mListener.onVideoSizeChanged(width, height);
        }
    }

    /**
     * The MediaPlayer the view drives: seeks by a long position and reports start and pause.
     */
    public class XibaMediaPlayer extends MediaPlayer {

        XibaMediaPlayer() {
            setOnPreparedListener(XibaMediaManager.this);
            setOnCompletionListener(XibaMediaManager.this);
            setOnBufferingUpdateListener(XibaMediaManager.this);
            setOnSeekCompleteListener(XibaMediaManager.this);
            setOnErrorListener(XibaMediaManager.this);
            setOnInfoListener(XibaMediaManager.this);
            setOnVideoSizeChangedListener(XibaMediaManager.this);
        }

        public void seekTo(long msec) {
            // The cast truncates, so positions above Integer.MAX_VALUE milliseconds wrap around.
            super.seekTo((int) msec);
        }

        @Override
        public void start() {
            // The listener hears onStart only after super.start returned without throwing.
            super.start();
            if (mListener != null) {
                mListener.onStart();
            }
        }

        @Override
        public void pause() {
            super.pause();
            if (mListener != null) {
                mListener.onPause();
            }
        }
    }
}
