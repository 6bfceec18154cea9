/*
 * Both callbacks carry no data; they only signal the event.
 */
package com.quavanor.mobile.basecore.ijk.eventCallback;

/**
 * Tells the page holding a XibaVideoPlayer that playback paused or completed.
 */
public interface XibaVideoPlayerEventCallback {

    void onPlayerPause();

    void onPlayerComplete();
}
