/*
 * A horizontal bar of two text views that the player drives through IMediaController:
 * setMediaPlayer hands over the player control, and show, setLiveStreaming, setBeginTime and a tap
 * on the play button each redraw the bar through refreshProgress. In live mode the time label
 * counts whole seconds since mBeginTime and the play button is gone. In replay mode the label
 * shows the player's position, and the button toggles between pause and start. Within this class
 * the time only moves on those calls.
 */
package com.evrivo.project.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivo.project.util.LiveTimeUtil;
import com.pili.pldroid.player.IMediaController;

/**
 * Controller of the live player: a live stream shows how long it has been on air, a replay shows
 * its position and can be paused and resumed.
 */
public class LiveMediaController extends LinearLayout implements IMediaController {

    private final TextView mPlayView;
    private final TextView mTimeView;
    private MediaPlayerControl mPlayer;
    /**
     * Chooses which of the two displays refreshProgress draws; live mode is the default.
     */
    private boolean mLiveStreaming = true;
    /**
     * Zero or less means unknown, and refreshProgress then shows zero seconds.
     */
    private long mBeginTime;

    public LiveMediaController(Context context) {
        this(context, null);
    }

    public LiveMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mPlayView = new TextView(context);
        mPlayView.setTextColor(0xFFFFFFFF);
        mPlayView.setPadding(0, 0, 24, 0);
        mTimeView = new TextView(context);
        mTimeView.setTextColor(0xFFFFFFFF);
        addView(mPlayView);
        addView(mTimeView);
        mPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setMediaPlayer does nothing.
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
                // Redraws so the button label follows the new playing state at once.
                refreshProgress();
            }
        });
    }

    public void setLiveStreaming(boolean liveStreaming) {
        mLiveStreaming = liveStreaming;
        // The button is only shown for replays; GONE also frees its space in the row.
        mPlayView.setVisibility(liveStreaming ? GONE : VISIBLE);
        refreshProgress();
    }

    /** The time the live started, in milliseconds. */
    public void setBeginTime(long beginTime) {
        mBeginTime = beginTime;
        refreshProgress();
    }

    public void refreshProgress() {
        if (mLiveStreaming) {
            // Example: a begin time 10 500 ms ago gives 10 500 / 1000 = 10 seconds, truncated. A
            // begin time in the future gives a negative count.
            long onAir = mBeginTime > 0 ? (System.currentTimeMillis() - mBeginTime) / 1000L : 0;
            mTimeView.setText("直播中 " + LiveTimeUtil.toDurationStr(onAir));
        } else {
            // The position is divided by 1000, so 65 400 becomes 65; without a player the label
            // shows zero.
            long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition() / 1000L;
            // The label names the action a tap will take, so a playing replay shows the pause
            // label.
            mPlayView.setText(mPlayer != null && mPlayer.isPlaying() ? "暂停" : "播放");
            mTimeView.setText("回放 " + LiveTimeUtil.toDurationStr(position));
        }
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        refreshProgress();
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setAnchorView(View view) {
    }
}
