/*
 * XibaMediaManager fires every method except onCompletion; playback reaching its end arrives as
 * onAutoCompletion.
 */
package com.quavanor.mobile.basecore.ijk.listener;

/**
 * Player events that XibaMediaManager passes on to the view showing the video.
 */
public interface XibaMediaListener {

    void onPrepared();

    void onStart();

    void onPause();

    void onStop();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    /**
     * Carries MediaPlayer's codes, or MEDIA_ERROR_UNKNOWN and 0 when prepare fails.
     */
    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged(int width, int height);
}
