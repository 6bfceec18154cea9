// Stand-in for PLDroidPlayer 2.x (not served): a video view that keeps the playback state (path,
// playing, paused, position) and reports it; nothing is fetched or decoded (a device/renderer stand-in).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.util.HashMap;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private int state = STATE_IDLE;
    private boolean startWhenPrepared;
    private long position;
    private long playStartedAt;
    private boolean looping;
    private int displayAspectRatio;
    private AVOptions options = new AVOptions();
    private View bufferingIndicator;
    private IMediaController mediaController;
    private PLOnInfoListener onInfoListener;
    /**
     * These three listeners, with the buffering listener below, are stored but never called:
     * playback here never ends, fails or reports buffering progress. PLDroidPlayer calls them on
     * completion, on error and as the buffer fills.
     */
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) { this.options = options; }

    public void setBufferingIndicator(View view) { bufferingIndicator = view; }

    public int getDisplayAspectRatio() { return displayAspectRatio; }

    /**
     * Only stored and read back: the view is never resized by it, unlike PLDroidPlayer, which lays
     * out the video to the chosen ratio.
     */
    public void setDisplayAspectRatio(int ratio) { displayAspectRatio = ratio; }

    public boolean isLooping() { return looping; }

    /**
     * Only stored: no end of media is ever reached here, so nothing restarts playback.
     */
    public void setLooping(boolean looping) { this.looping = looping; }

    public IMediaController getMediaController() { return mediaController; }

    public void setMediaController(IMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(state >= STATE_PREPARED);
        }
    }

    public void setOnInfoListener(PLOnInfoListener l) { onInfoListener = l; }

    public void setOnCompletionListener(PLOnCompletionListener l) { onCompletionListener = l; }

    public void setOnErrorListener(PLOnErrorListener l) { onErrorListener = l; }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) { onBufferingUpdateListener = l; }

    public String getVideoPath() { return path; }

    public int getPlayerState() { return state; }

    /** Opens the path; it is prepared on the main thread a moment later. */
    public void setVideoPath(String path) {
        this.path = path;
        position = 0;
        state = STATE_PREPARING;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING) {
                    return;
                }
                state = STATE_PREPARED;
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(View.GONE);
                }
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_CONNECTED, 0);
                }
                if (startWhenPrepared) {
                    start();
                }
            }
        });
    }

    @Override
    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            playStartedAt = SystemClock.uptimeMillis();
            state = STATE_PLAYING;
            if (onInfoListener != null) {
                onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        } else if (state == STATE_PREPARING) {
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (state == STATE_PLAYING) {
            position = getCurrentPosition();
            state = STATE_PAUSED;
        }
    }

    public void stopPlayback() {
        startWhenPrepared = false;
        state = STATE_IDLE;
        position = 0;
        if (mediaController != null) {
            mediaController.setEnabled(false);
        }
    }

    @Override
    public void seekTo(long pos) {
        if (canSeekForward()) {
            position = Math.max(0, pos);
            playStartedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public long getCurrentPosition() {
        return state == STATE_PLAYING ? position + SystemClock.uptimeMillis() - playStartedAt : position;
    }

    /** Unknown: no media is read. */
    @Override
    public long getDuration() { return 0; }

    @Override
    public boolean isPlaying() { return state == STATE_PLAYING; }

    @Override
    public int getBufferPercentage() { return 0; }

    @Override
    public boolean canPause() { return true; }

    @Override
    public boolean canSeekBackward() { return options.getInteger("live-streaming", 1) == 0; }

    @Override
    public boolean canSeekForward() { return options.getInteger("live-streaming", 1) == 0; }

    /** No connection is made, so there is no response, metadata, bitrate or frame rate. */
    public String getResponseInfo() { return null; }

    public HashMap<String, String> getMetadata() { return new HashMap<>(); }

    public long getVideoBitrate() { return 0; }

    public int getVideoFps() { return 0; }
}
