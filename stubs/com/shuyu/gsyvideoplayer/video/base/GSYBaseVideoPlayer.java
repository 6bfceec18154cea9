// Stand-in for GSYVideoPlayer 7.x (not served): a player view that keeps the playback state (url,
// state, position, fullscreen copy) and shows a TextureView; no video is decoded (a renderer stand-in).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavanor.mobile.epc.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected TextureView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mHadPlay;
    protected int mRotate;
    protected boolean mCache;
    protected File mCachePath;
    protected String mTitle;
    protected String mOriginUrl;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mThumbPlay;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    private long mPosition;
    private long mPlayStartedAt;
    private Surface mSurface;
    private GSYBaseVideoPlayer mSmallPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void initInflate(Context context) {
        View.inflate(context, getLayoutId(), this);
    }

    protected void init(Context context) {
        initInflate(context);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mStartButton = findViewById(R.id.start);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                onSurfaceSizeChanged(mSurface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        ViewGroup container = mTextureViewContainer != null ? mTextureViewContainer : this;
        container.addView(mTextureView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) {
                        startPlayLogic();
                    }
                }
            });
        }
    }

    /**
     * Empty, so nothing is drawn to the surface; the library hands the surface to its decoder as
     * the render target.
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /** Setting up the url already playing or paused keeps its playback; another url starts anew. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (url == null || !url.equals(mOriginUrl)) {
            setState(CURRENT_STATE_NORMAL);
            mPosition = 0;
        }
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return true;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setLockClickListener(LockClickListener listener) { mLockClickListener = listener; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public int getCurrentState() { return mCurrentState; }

    public String getUrl() { return mOriginUrl; }

    private void setState(int state) {
        mCurrentState = state;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
        }
    }

    /** Prepares the url; it is prepared (and playing) on the main thread a moment later. */
    public void startPlayLogic() {
        if (mOriginUrl == null || mOriginUrl.isEmpty()) {
            return;
        }
        setState(CURRENT_STATE_PREPAREING);
        mPosition = 0;
        // Playback begins on the next main-loop turn with no loading, whereas in the library the
        // prepared callback waits for the decoder to finish preparing.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != CURRENT_STATE_PREPAREING) {
                    return;
                }
                setState(CURRENT_STATE_PLAYING);
                mPlayStartedAt = SystemClock.uptimeMillis();
                mHadPlay = true;
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, GSYBaseVideoPlayer.this);
                }
            }
        });
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        }
    }

    /**
     * The position is counted on the uptime clock rather than read from a decoder: 2000 ms saved
     * plus 1500 ms played since the last start gives 3500.
     */
    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return (int) (mPosition + SystemClock.uptimeMillis() - mPlayStartedAt);
        }
        return mCurrentState == CURRENT_STATE_PAUSE ? (int) mPosition : 0;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPosition = getCurrentPositionWhenPlaying();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek flag is ignored; the library seeks back to the saved position when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayStartedAt = SystemClock.uptimeMillis();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Only resets the state and position; no media player is released, as the library does.
     */
    public void release() {
        setState(CURRENT_STATE_NORMAL);
        mPosition = 0;
    }

    /** The fullscreen copy while one is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        Activity activity = activityOf(getContext());
        View full = activity == null ? null : activity.findViewById(R.id.stubs2_gsy_full_id);
        return full instanceof GSYBaseVideoPlayer && full != this ? (GSYBaseVideoPlayer) full : this;
    }

    private void takeStateFrom(GSYBaseVideoPlayer other) {
        mPosition = other.getCurrentPositionWhenPlaying();
        mPlayStartedAt = SystemClock.uptimeMillis();
        mHadPlay = other.mHadPlay;
        mRotate = other.mRotate;
        setState(other.mCurrentState);
    }

    /** Shows a copy of this player over the activity's content, playing on from here. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is ignored here, while the library hides the action bar for it; no enter
        // animation is run either.
        Activity activity = activityOf(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(R.id.stubs2_gsy_full_id);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        full.setId(R.id.stubs2_gsy_full_id);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full.setUp(mOriginUrl, mCache, mCachePath, mTitle);
        full.takeStateFrom(this);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mSmallPlayer = this;
        return full;
    }

    /** Closes this fullscreen copy, handing its state back to the player it came from. */
    public void clearFullscreenLayout() {
        ViewGroup parent = (ViewGroup) getParent();
        if (mSmallPlayer != null) {
            mSmallPlayer.resolveNormalVideoShow(this, parent, (GSYVideoPlayer) this);
        } else if (parent != null) {
            parent.removeView(this);
        }
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (vp != null && oldF != null) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            takeStateFrom(gsyVideoPlayer);
        }
        Activity activity = activityOf(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Landscape opens the fullscreen copy, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean fullShown = activity.findViewById(R.id.stubs2_gsy_full_id) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullShown && !mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullShown) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    /** Sizes the texture view after GSYVideoType's show type. */
    protected void changeTextureViewShowType() {
        ViewGroup.LayoutParams lp = mTextureView.getLayoutParams();
        int width = getWidth();
        int type = GSYVideoType.getShowType();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (type == GSYVideoType.SCREEN_TYPE_16_9 && width > 0) {
            lp.height = width * 9 / 16;
        } else if (type == GSYVideoType.SCREEN_TYPE_4_3 && width > 0) {
            lp.height = width * 3 / 4;
        } else {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mTextureView.setLayoutParams(lp);
    }

    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
