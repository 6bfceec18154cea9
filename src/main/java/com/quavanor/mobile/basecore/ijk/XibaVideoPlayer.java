/*
 * Wraps a video player in a FrameLayout: it inflates a controller layout, places a TextureView and
 * a cover image in a player container, drives playback through XibaMediaManager, and receives that
 * manager's events as its XibaMediaListener. setUp resolves the path through the video cache
 * proxy. It then shows a Wi-Fi prompt, shows a start button, or calls initPlayer, which attaches
 * the texture and prepares the player. onPrepared starts a 200 ms progress refresh and may play
 * and seek. One Handler carries both the progress posts and the 3-second controller auto-hide, and
 * each cancel method clears everything queued on it.
 */
package com.quavanor.mobile.basecore.ijk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.danikula.videocache.HttpProxyCacheServer;
import com.quavanor.mobile.basecore.R;
import com.quavanor.mobile.basecore.ijk.eventCallback.XibaVideoPlayerEventCallback;
import com.quavanor.mobile.basecore.ijk.listener.XibaMediaListener;
import com.quavanor.mobile.basecore.ijk.view.TextureRenderView;
import com.quavanor.mobile.basecore.ijk.view.XibaResizeImageView;
import com.quavanor.mobile.basecore.ijk.view.XibaResizeTextureView;
import com.quavanor.mobile.basecore.util.AndroidVideoCacheUtil;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.basecore.util.MediaPlayerUtil;
import com.quavanor.mobile.basecore.util.NetUtil;
import com.quavanor.mobile.basecore.util.OrientationUtils;
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils;
import com.quavanor.mobile.basecore.widget.BlockLoading;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 文件描述：xiba媒体播放
 */
public class XibaVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener, XibaMediaListener {

    public static final String TAG = "XibaVideoPlayer";
    /**
     * Values passed to PlayPauseCallback.playerStateChange when play or pause succeeds.
     */
    public static final int PLAY = 0;
    public static final int PAUSE = 1;
    /**
     * Screen types accepted by setScreenType; each one sets volume, looping and controller
     * visibility differently.
     */
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 1;
    public static final int SCREEN_LIST = 2;

    /**
     * Android XML namespace, used by the constructor to read the android:background attribute as a
     * colour string.
     */
    public static final String NAMESPACE = "http://schemas.android.com/apk/res/android";

    private Context mContext;
    private XibaMediaManager mXibaMediaManager;
    private ViewGroup mParent;
    private Runnable mProgressRunnable;
    private Runnable mCountDownRunnable;
    private Handler mHandler;
    private Disposable refreshDisposable;
    /**
     * -1 means no screen type has been chosen yet; setUp(String) turns it into SCREEN_NORMAL
     * before any player is prepared.
     */
    private int mCurrentScreen = -1;
    /**
     * When true, initPlayer enters full screen instead of just adding the texture, and
     * onVideoSizeChanged may force landscape.
     */
    private boolean fullScreenMode = false;
    private int mPlayerId = -1;
    /**
     * Colour parsed from android:background, restored by quitFullScreen after full screen painted
     * the view black.
     */
    private int mBackgroundColor = Color.TRANSPARENT;
    private FrameLayout mControllerContainer;
    private FrameLayout mPlayerContainer;
    private ImageView mVoiceIV;
    private ImageView mPlayIV;
    private ImageView mStartPlayIV;
    private TextureView textureView;
    private XibaResizeImageView cacheImageView;
    private ImageView mFullScreenIV;
    private ImageView mBackIV;
    private View.OnClickListener mBackIconClickListener;
    private FrameLayout controllerBottom;
    private boolean hideVoiceAndFullScreen;
    private boolean mIsAutoPlay;
    private TextView mCurrentTimeTV;
    private TextView mTotalTimeTV;
    private SeekBar mSeekBar;
    private ProgressBar mProgressBar;
    /**
     * Holds only 0 or 1 in this class; 0 selects the muted icon in updatePlayerVolumnUI.
     */
    private float mPlayerVolume = 0;
    /**
     * Start position applied by onPrepared when greater than 0, in the same unit as getDuration,
     * which formatTime treats as milliseconds.
     */
    private long mCurrentPosition;
    /**
     * Cached by onPrepared; setProgress does nothing while it is 0 or below, which also prevents a
     * division by zero.
     */
    private long mDuration;
    private FrameLayout mReplayContainer;
    private LinearLayout mReplayLL;
    private LinearLayout mWifiContainer;
    private TextView mWifiTV;
    private ProgressBar mMiniProgressBar;
    private BlockLoading mMiniPalyAnimBL;
    private int mCurrentState = -1;
    private String mVideoPath;
    private XibaOnGestureListener mXibaOnGestureListener;
    private GestureDetector mGestureDetector;
    /**
     * Either the cover passed to setUp or a frame captured from the texture; release recycles it.
     */
    private Bitmap mCacheBitmap;
    /**
     * Set by every rendered frame and cleared after a capture, so getCacheImageBitmap only grabs a
     * frame when a new one has been drawn.
     */
    private boolean mHasTextureUpdated;
    /**
     * Rotation in degrees from the player's info event; it decides whether width and height are
     * swapped when computing mRadio.
     */
    private float mRotatiion;
    private OrientationUtils mOrientationUtils;
    /**
     * Headers handed to the media manager on every prepare call.
     */
    protected Map<String, String> mapHeadData = new HashMap<>();
    protected boolean mLooping = false;
    protected AudioManager mAudioManager;
    /**
     * Layout params and child index saved by startFullScreen so quitFullScreen can put the view
     * back where it was.
     */
    private ViewGroup.LayoutParams mLayoutParams;
    /**
     * mRadio is the displayed width divided by height; it stays 0 until onVideoSizeChanged runs,
     * so startFullScreen cannot force landscape before the size is known.
     */
    private float mRadio, mHeight, mWidth;
    /**
     * Chooses XibaResizeTextureView (true) or TextureRenderView (false); every cast to
     * XibaResizeTextureView is guarded by this flag.
     */
    private boolean needToResize = true;
    /**
     * True while the user drags the seek bar, so the timer does not move the thumb under the
     * finger.
     */
    private boolean isTrackingTouchSeekBar;

    public void setEventCallback(XibaVideoPlayerEventCallback eventCallback) {
        // The callback receives onPlayerPause and onPlayerComplete from this view.
        this.eventCallback = eventCallback;
    }

    protected XibaVideoPlayerEventCallback eventCallback;

    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only a transient loss acts: it pauses the media player directly, bypassing
                    // pause(), so the play icon, auto-hide timer and PlayPauseCallback are not
                    // updated; every other change is ignored.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            if (mXibaMediaManager.getMediaPlayer().isPlaying()) {
                                mXibaMediaManager.getMediaPlayer().pause();
                            }
                            break;
                    }
                }
            };

    public void setHideVoiceAndFullScreen(boolean hideVoiceAndFullScreen) {
        this.hideVoiceAndFullScreen = hideVoiceAndFullScreen;
        // Requires initUI to have run, which the constructor guarantees; the else branch restores
        // the sizes that this branch zeroes.
        if (hideVoiceAndFullScreen) {
            mVoiceIV.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = mFullScreenIV.getLayoutParams();
            // A width of 0 collapses the icon.
            layoutParams.width = 0;
            mFullScreenIV.setLayoutParams(layoutParams);
            controllerBottom.setVisibility(View.GONE);

            // The mini progress bar is hidden the same way, by zero width rather than by
            // visibility, because show and dismiss keep switching its visibility.
            ViewGroup.LayoutParams progressBarParams = mMiniProgressBar.getLayoutParams();
            progressBarParams.width = 0;
            mMiniProgressBar.setLayoutParams(progressBarParams);
        } else {
            mVoiceIV.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = mFullScreenIV.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFullScreenIV.setLayoutParams(layoutParams);
            controllerBottom.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams progressBarParams = mMiniProgressBar.getLayoutParams();
            progressBarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mMiniProgressBar.setLayoutParams(progressBarParams);
        }
    }


    /**
     * 底部间距为0时显示底部背景，否则迷你进度条左右各留15dp
     *
     * @param px
     */
    public void setSeekBarMarginBottom(int px) {
        // With no bottom gap the bar sits on its own background image; with a gap the background
        // is removed.
        if (px == 0) {
            controllerBottom.setBackgroundResource(R.mipmap.fdd_media_bottom_bg);
        } else {
            controllerBottom.setBackground(null);
        }

        // Casts assume the children are laid out in a FrameLayout, which the inflated controller
        // layout must provide.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) controllerBottom.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, px);
        controllerBottom.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams progressBarParams = (LayoutParams) mMiniProgressBar.getLayoutParams();
        if (px == 0) {
            progressBarParams.setMargins(0, 0, 0, px);
        } else {
            // For example px = 30 gives the mini bar 15 dp on each side and a 30 px bottom margin,
            // while px = 0 gives it zero margins.
            int dp15 = FConvertUtils.dp2px(15);
            progressBarParams.setMargins(dp15, 0, dp15, px);
        }
        mMiniProgressBar.setLayoutParams(progressBarParams);
    }

    public void setNeedToResize(boolean needToResize) {
        this.needToResize = needToResize;
    }

    public XibaVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Only the eight-argument setUp sets these; 0 means unknown, and only TextureRenderView uses
     * them.
     */
    private int videoHeight, videoWidth;

    public XibaVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view before initUI looks up its children.
        LayoutInflater.from(getContext()).inflate(R.layout.ijk_media_controller, this, true);
        if (attrs != null) {
            String background = attrs.getAttributeValue(NAMESPACE, "background");
            if (background != null) {
                try {
                    // An unparsable value is logged and the colour stays transparent.
                    mBackgroundColor = Color.parseColor(background);
                } catch (IllegalArgumentException e) {
                    FLog.e(TAG, "background is not a colour string");
                }
            }
        }
        mXibaMediaManager = new XibaMediaManager();
        initUI();
        // The media manager must exist before initController, since later calls all go through it.
        initController(context);
    }

    private void initUI() {
        mControllerContainer = findViewById(R.id.fdd_video_controller_container);
        mPlayerContainer = findViewById(R.id.fdd_video_player_container);
        mVoiceIV = findViewById(R.id.fdd_video_voice_IV);
        mPlayIV = findViewById(R.id.fdd_video_play_IV);
        mStartPlayIV = findViewById(R.id.fdd_video_play_start);
        mStartPlayIV.setOnClickListener(new OnStartiClick());

        mFullScreenIV = findViewById(R.id.fdd_video_full_screen_IV);
        mBackIV =  findViewById(R.id.fdd_video_back_IV);
        mBackIV.setVisibility(View.GONE);
        controllerBottom = findViewById(R.id.fdd_video_controller_bottom_FL);
        mCurrentTimeTV = findViewById(R.id.fdd_video_current_time_TV);
        mTotalTimeTV = findViewById(R.id.fdd_video_total_time_TV);
        mSeekBar = findViewById(R.id.fdd_video_seek_bar);

        mProgressBar = findViewById(R.id.fdd_video_progress_PB);
        mProgressBar.setVisibility(GONE);

        mPlayIV.setOnClickListener(new OnPlayClick());
        mSeekBar.setOnSeekBarChangeListener(new OnProgressChanged());
        mSeekBar.setThumbOffset(1);
        // A maximum of 100 makes seek bar progress a percentage, which onStopTrackingTouch passes
        // to seekTo(int).
        mSeekBar.setMax(100);
        mVoiceIV.setOnClickListener(new OnVoiceClick());
        mFullScreenIV.setOnClickListener(new OnFullScreenClick());
        mBackIV.setOnClickListener(new OnBackClick());

        mReplayContainer =  findViewById(R.id.fdd_video_replay_container_FL);
        mReplayContainer.setVisibility(View.GONE);
        mReplayLL =  findViewById(R.id.fdd_video_replay_LL);
        mReplayLL.setOnClickListener(new OnReplayClick());

        mWifiContainer =  findViewById(R.id.fdd_video_wifi_container_LL);
        mWifiContainer.setVisibility(View.GONE);
        mWifiTV =  findViewById(R.id.fdd_video_wifi_TV);
        mWifiTV.setOnClickListener(new OnWifiClick());

        mMiniProgressBar =  findViewById(R.id.fdd_video_mini_bar);
        // The mini bar also uses percent, so setProgress can write the same value to both bars.
        mMiniProgressBar.setMax(100);
        mMiniPalyAnimBL = (BlockLoading)  findViewById(R.id.fdd_video_mini_paly_anim_BL);
    }

    /**
     * Binds the view to the host: a FragmentActivity gets a lifecycle observer that calls release
     * once the state reaches DESTROYED. It also records the current music-stream volume, creates
     * the shared Handler and the tap gesture detector, and always returns true.
     */
    private boolean initController(Context context) {
        mContext = context;
        if (mContext instanceof FragmentActivity) {
            ((FragmentActivity) mContext).getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        release();
                        if (mContext != null) {
                            ((FragmentActivity) mContext).getLifecycle().removeObserver(this);
                        }
                    }
                }
            });
        }
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mOriginVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mHandler = new Handler();
        mXibaOnGestureListener = new XibaOnGestureListener();
        mGestureDetector = new GestureDetector(context, mXibaOnGestureListener);
        return true;
    }

    public void setUp(Context context,
                      String path,
                      boolean isAutoPlay,
                      int screenType,
                      long currenPostion,
                      Bitmap coverImage) {

        // Delegates with fullscreenMode set to false.
        setUp(context, path, isAutoPlay, screenType, currenPostion, coverImage, false);
    }


    public void setUp(Context context,
                      String path,
                      boolean isAutoPlay,
                      int screenType,
                      long currenPostion,
                      Bitmap coverImage,
                      boolean fullscreenMode) {
        // The options are stored before the empty-path check, so an empty path updates them but
        // prepares nothing.
        mIsAutoPlay = isAutoPlay;
        mCurrentScreen = screenType;
        mContext = context;
        mCurrentPosition = currenPostion;
        this.fullScreenMode = fullscreenMode;
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (coverImage != null) {
            mCacheBitmap = coverImage;
        } else {
            mCacheBitmap = null;
        }

        // If a previous addTexture created the cover view, the new cover is loaded but kept
        // invisible; addTexture makes it visible when it runs again.
        if (cacheImageView != null && mCacheBitmap != null && !mCacheBitmap.isRecycled()) {
            cacheImageView.setImageBitmap(mCacheBitmap);
            cacheImageView.setVisibility(INVISIBLE);
        }

        setUp(path);
    }


    public void setUp(Context context, String path, boolean isAutoPlay, int screenType, long currenPostion, Bitmap coverImage, int videoWidth, int videoHeight) {
        // These sizes only affect TextureRenderView, which is used when needToResize is false.
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        setUp(context, path, isAutoPlay, screenType, currenPostion, coverImage, false);
    }

    public void setUp(String path) {
        // Stops any current playback first, so calling setUp again switches videos.
        mXibaMediaManager.stopPlayer();
        if (mCurrentScreen == -1) {
            mCurrentScreen = SCREEN_NORMAL;
        }

        HttpProxyCacheServer proxy = AndroidVideoCacheUtil.getProxy();
        // The path is replaced by the cache proxy URL, and the same URL is checked for a cached
        // copy.
        mVideoPath = proxy.getProxyUrl(path);
        //检测是否使用wifi
        if (!NetUtil.isWifi()
                && !proxy.isCached(mVideoPath)) {
            // On a mobile network with no cached copy, nothing is prepared until the Wi-Fi prompt
            // is clicked.
            showWifiLayout();
        } else {
            if (!mIsAutoPlay) {
                // Without autoplay only the surface and start button are prepared; OnStartiClick
                // later calls initPlayer.
                addTexture();
                showStartLayout();
            } else {
                initPlayer();
            }
        }
    }

    /**
     * Tears down playback and view state; the order matters because cancelProgressTimer clears the
     * Handler's queue before mHandler is set to null, after which cancelCountDownTimer has nothing
     * to clear. The context is dropped as well, so getContentView and full-screen switching cannot
     * work afterwards. The recycled bitmap may be the caller's cover image, which must not be
     * drawn again.
     */
    public void release() {
        if (mOrientationUtils != null) {
            mOrientationUtils.setOrientationPort();
            mOrientationUtils = null;
        }
        mXibaMediaManager.stopPlayer();
        cancelProgressTimer();
        if (mProgressRunnable != null) {
            mProgressRunnable = null;
        }
        if (mHandler != null) {
            mHandler = null;
        }
        if (mContext != null) {
            mContext = null;
        }
        if (mScreenClickListener != null) {
            mScreenClickListener = null;
        }
        cancelCountDownTimer();
        if (mCountDownRunnable != null) {
            mCountDownRunnable = null;
        }
        removeTexture();
        mXibaMediaManager.releaseMediaPlayer();
        if (mCacheBitmap != null) {
            mCacheBitmap.recycle();
            mCacheBitmap = null;
        }
    }

    public void releaseMediaPlayer() {
        mXibaMediaManager.releaseMediaPlayer();
    }

    /**
     * Rebuilds the player container from scratch: removeTexture runs first, so there is only ever
     * one texture and one cover view.
     */
    private void addTexture() {
        removeTexture();

        if (needToResize) {
            textureView = new XibaResizeTextureView(getContext());
        } else {
            textureView = new TextureRenderView(getContext());
            // A portrait video selects aspect mode 1, otherwise mode 0; for example 720x1280 gives
            // 1, while 1280x720 or an unknown size gives 0.
            if (videoWidth != 0 && videoHeight != 0 && videoHeight > videoWidth) {
                ((TextureRenderView) textureView).setAspectRatio(1);
            } else {
                ((TextureRenderView) textureView).setAspectRatio(0);
            }
            if (videoWidth != 0 && videoHeight != 0) {
                ((TextureRenderView) textureView).setVideoSize(videoWidth, videoHeight);
            }
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureView.setSurfaceTextureListener(this);
        // This view receives the surface callbacks, which hand the Surface to the media manager.
        mPlayerContainer.addView(textureView, layoutParams);

        if (needToResize) {
            ((XibaResizeTextureView) textureView).setVideoSize(mXibaMediaManager.getVideoSize());
        }

        // The cover is added after the texture, so FrameLayout draws it on top until
        // onSurfaceTextureUpdated hides it.
        cacheImageView = new XibaResizeImageView(getContext());
        mPlayerContainer.addView(cacheImageView, layoutParams);
        cacheImageView.setVideoSize(mXibaMediaManager.getVideoSize());

        if (mCacheBitmap != null && !mCacheBitmap.isRecycled()) {
            cacheImageView.setImageBitmap(mCacheBitmap);
            cacheImageView.setVisibility(VISIBLE);
        }
    }

    private void removeTexture() {
        // Removing all children drops both the texture and the cover view, which triggers
        // onSurfaceTextureDestroyed for an attached texture.
        if (mPlayerContainer.getChildCount() > 0) {
            mPlayerContainer.removeAllViews();
        }
    }

    public void setScreenType(int screenType) {
        mCurrentScreen = screenType;
        // List mode plays muted and looping with the small animation shown; normal and full screen
        // play with sound and do not loop. An unknown type leaves the volume as it was but still
        // applies it.
        switch (screenType) {
            case SCREEN_NORMAL:
                mPlayerVolume = 1;
                mXibaMediaManager.setLooping(false);
                mMiniPalyAnimBL.setVisibility(View.GONE);
                dismiss();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                mPlayerVolume = 1;
                mXibaMediaManager.setLooping(false);
                mMiniPalyAnimBL.setVisibility(View.GONE);
                show();
                break;
            case SCREEN_LIST:
                mPlayerVolume = 0;
                mXibaMediaManager.setLooping(true);
                mMiniPalyAnimBL.setVisibility(View.VISIBLE);
                dismiss();
                break;
        }

        // The volume is applied even when the type is unchanged, so initPlayer uses this call to
        // configure each new player.
        mXibaMediaManager.setVolume(mPlayerVolume);
        updatePlayerVolumnUI();
    }

    public void play() {
        // Does nothing while already playing, so the callback and auto-hide timer are not
        // restarted.
        if (mXibaMediaManager.getMediaPlayer().isPlaying()) {
            return;
        }
        try {
            mXibaMediaManager.getMediaPlayer().start();
        } catch (IllegalStateException e) {
            FLog.e(TAG, "play catch IllegalStateException");
            // A start from an invalid state rebuilds the player instead; no PLAY callback is sent
            // in that case.
            initPlayer();
            return;
        }
        startCountDownTimer();
        if (mPlayPauseCallback != null) {
            mPlayPauseCallback.playerStateChange(PLAY);
        }
        updatePausePlayUI(true);
    }

    public void pause() {
        // Does nothing when not playing, so PAUSE is only reported once per pause.
        if (!mXibaMediaManager.getMediaPlayer().isPlaying()) {
            return;
        }
        mXibaMediaManager.getMediaPlayer().pause();
        cancelCountDownTimer();
        if (mPlayPauseCallback != null) {
            mPlayPauseCallback.playerStateChange(PAUSE);
        }
        updatePausePlayUI(false);
    }

    public boolean isPlaying() {
        return mXibaMediaManager.getMediaPlayer().isPlaying();
    }

    public int getScreenType() {
        return mCurrentScreen;
    }

    public ImageView getFullScreenIV() {
        return mFullScreenIV;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void initPlayer() {
        // The previous listener, which may be this view itself, first receives onCompletion; for
        // this view that shows the replay overlay and notifies eventCallback.
        if (mXibaMediaManager.getListener() != null) {
            mXibaMediaManager.getListener().onCompletion();
        }
        mXibaMediaManager.setListener(this);

        // In full-screen mode startFullScreen adds the texture itself if none is attached.
        if (fullScreenMode) {
            startFullScreen();
            updateFullScreenUI();
        } else {
            addTexture();
        }

        // The loading spinner shown next stays until onPrepared hides it.
        mXibaMediaManager.prepare(mVideoPath, mapHeadData, mLooping);

        //显示加载动画
        mProgressBar.setVisibility(View.VISIBLE);
        mPlayIV.setVisibility(View.GONE);
        mReplayContainer.setVisibility(GONE);
        mWifiContainer.setVisibility(GONE);
        // Runs after prepare so the new player gets the volume and looping for the current screen
        // type.
        setScreenType(mCurrentScreen);
    }


    private PlayerPreparedListener playerPreparedListener;

    /**
     * Called by the media manager once the player is ready; it reads the duration, swaps the
     * spinner for the play button, and starts the progress refresh.
     */
    @Override
    public void onPrepared() {
        FLog.e(TAG, "onPrepared");
        if (playerPreparedListener != null) {
            playerPreparedListener.onVideoPrepared();
        }
        mDuration = getDuration();
        mProgressBar.setVisibility(View.GONE);
        mPlayIV.setVisibility(View.VISIBLE);
        dismiss();
        updatePlayerVolumnUI();
        mTotalTimeTV.setText(formatTime(mDuration));
        mCurrentTimeTV.setText(formatTime(getCurrentPosition()));
        startProgressTimer();
        // Play runs before the seek. seekTo also calls play when the player is idle, so a start
        // position above 0 begins playback even without autoplay.
        if (mIsAutoPlay) {
            play();
        }
        //跳转到指定的起始播放位置
        if (mCurrentPosition > 0) {
            seekTo(mCurrentPosition);
        }
    }

    class OnStartiClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The texture is removed and rebuilt by initPlayer; playOrPause then tries to start at
            // once, and an IllegalStateException there runs initPlayer again.
            removeTexture();
            mIsAutoPlay = true;
            dismissStartLayout();
            initPlayer();
            playOrPause();
        }
    }

    class OnWifiClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Marks autoplay so onPrepared starts playback after the user accepts mobile data.
            mIsAutoPlay = true;
            dismissWifiLayout();
            initPlayer();
            playOrPause();
        }
    }

    class OnReplayClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Restarts through playOrPause on the existing player; dismissReplay also shows the
            // controller.
            dismissReplay();
            playOrPause();
        }
    }

    public void setBackIconClickListener(View.OnClickListener backIconClickListener) {
        this.mBackIconClickListener = backIconClickListener;
    }

    class OnBackClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // A custom back listener replaces the default behaviour entirely, including leaving
            // full screen.
            if (mBackIconClickListener != null) {
                mBackIconClickListener.onClick(v);
            } else {
                if (mCurrentScreen == SCREEN_WINDOW_FULLSCREEN) {
                    quitFullScreen();
                }
                updateFullScreenUI();
            }
        }
    }

    class OnFullScreenClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mCurrentScreen == SCREEN_WINDOW_FULLSCREEN) {
                quitFullScreen();
            } else {
                startFullScreen();
            }
            updateFullScreenUI();
        }
    }

    class OnVoiceClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Toggles between mute and full volume; for example 0 becomes 1 and 1 becomes 0.
            if (mPlayerVolume == 0) {
                mPlayerVolume = 1;
            } else {
                mPlayerVolume = 0;
            }
            mXibaMediaManager.getMediaPlayer().setVolume(mPlayerVolume, mPlayerVolume);
            updatePlayerVolumnUI();
        }
    }

    class OnProgressChanged implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTrackingTouchSeekBar = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The flag is cleared before seeking so the timer can move the bar again; progress is
            // a percentage, for example 50 of a 120000 ms video seeks to 60000.
            isTrackingTouchSeekBar = false;
            seekTo(seekBar.getProgress());
            startCountDownTimer();
        }
    }

    class OnPlayClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            playOrPause();
        }
    }

    /**
     * Toggles playback and reports the new state; isPause records which branch ran so the icon
     * matches. A failed start rebuilds the player and returns without updating the icon.
     */
    private void playOrPause() {
        boolean isPause = false;
        if (mXibaMediaManager.getMediaPlayer().isPlaying()) {
            mXibaMediaManager.getMediaPlayer().pause();
            cancelCountDownTimer();
            if (mPlayPauseCallback != null) {
                mPlayPauseCallback.playerStateChange(PAUSE);
            }
            isPause = true;
        } else {
            try {
                mXibaMediaManager.getMediaPlayer().start();
            } catch (IllegalStateException e) {
                FLog.e(TAG, "play catch IllegalStateException");
                initPlayer();
                return;
            }
            startCountDownTimer();
            if (mPlayPauseCallback != null) {
                mPlayPauseCallback.playerStateChange(PLAY);
            }
        }
        updatePausePlayUI(!isPause);
    }


    /**
     * Any play or pause also hides the Wi-Fi and replay overlays.
     */
    private void updatePausePlayUI(boolean isPlay) {
        if (mPlayIV == null) {
            return;
        }
        mWifiContainer.setVisibility(GONE);
        mReplayContainer.setVisibility(GONE);
        if (isPlay) {
            mPlayIV.setImageResource(R.mipmap.fdd_media_pause);
        } else {
            mPlayIV.setImageResource(R.mipmap.fdd_media_play);
        }
    }


    private void updatePlayerVolumnUI() {
        if (mVoiceIV == null) {
            return;
        }
        if (mPlayerVolume == 0) {
            mVoiceIV.setImageResource(R.mipmap.fdd_media_voice_off);
        } else {
            mVoiceIV.setImageResource(R.mipmap.fdd_media_voice_on);
        }
    }

    private void updateFullScreenUI() {
        if (mFullScreenIV == null) {
            return;
        }
        if (mCurrentScreen == SCREEN_NORMAL) {
            mFullScreenIV.setImageResource(R.mipmap.fdd_media_enter_full);
            mBackIV.setVisibility(View.GONE);
        } else {
            mFullScreenIV.setImageResource(R.mipmap.fdd_media_quit_full);
            mBackIV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Timer tick: it updates nothing while the user drags, while paused, or before the duration is
     * known.
     */
    private void setProgress() {
        if (isTrackingTouchSeekBar) {
            return;
        }

        if (!(mXibaMediaManager.getMediaPlayer().isPlaying())) {
            return;
        }

        long currentTime = getCurrentPosition();
        if (mDuration <= 0) {
            return;
        }
        // The modulo keeps the position inside one pass of the video; for example 30000 ms of a
        // 120000 ms video gives 25 percent and 00:30.
        long remaining = currentTime % mDuration;
        int pos = (int) (100 * remaining / mDuration);
        mSeekBar.setProgress(pos);
        mMiniProgressBar.setProgress(pos);
        mCurrentTimeTV.setText(formatTime(remaining));
    }

    /**
     * In list mode the full controller is never shown; otherwise it replaces the mini bar and the
     * auto-hide timer restarts.
     */
    private void show() {
        if (mCurrentScreen == SCREEN_LIST) {
            dismiss();
        } else {
            if (mControllerContainer == null) {
                return;
            }
            mControllerContainer.setVisibility(View.VISIBLE);
            mMiniProgressBar.setVisibility(GONE);
            startCountDownTimer();
        }
    }

    /**
     * Hides the controller and shows the mini bar in its place; the two are never meant to be
     * visible together.
     */
    public void dismiss() {
        if (mControllerContainer != null) {
            mControllerContainer.setVisibility(View.GONE);
        }
        if (mMiniProgressBar != null) {
            mMiniProgressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * A tap in list mode only keeps the mini bar; elsewhere it alternates between the controller
     * and the mini bar, refreshing the play icon on show.
     */
    private void toggleContainer() {
        if (mControllerContainer == null) {
            return;
        }

        if (mCurrentScreen == SCREEN_LIST) {
            dismiss();
            mMiniProgressBar.setVisibility(View.VISIBLE);
        } else if (mControllerContainer.getVisibility() == View.GONE) {
            mControllerContainer.setVisibility(View.VISIBLE);
            mMiniProgressBar.setVisibility(View.GONE);
            updatePausePlayUI(mXibaMediaManager.getMediaPlayer().isPlaying());
            startCountDownTimer();
        } else {
            mControllerContainer.setVisibility(View.GONE);
            mMiniProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The replay overlay replaces the controller, and onTouchEvent ignores taps while it is
     * visible.
     */
    private void showReplay() {
        if (mReplayContainer == null) {
            return;
        }
        mReplayContainer.setVisibility(VISIBLE);
        dismiss();
    }

    private void dismissReplay() {
        if (mReplayContainer == null) {
            return;
        }
        mReplayContainer.setVisibility(GONE);
        show();
    }

    /**
     * While this overlay is visible onTouchEvent declines touches, so only its own button can be
     * clicked.
     */
    private void showWifiLayout() {
        if (mWifiContainer == null) {
            return;
        }
        mWifiContainer.setVisibility(VISIBLE);
        dismiss();
    }

    private void showStartLayout() {
        if (mStartPlayIV == null) {
            return;
        }
        mStartPlayIV.setVisibility(VISIBLE);
        dismiss();
    }

    private void dismissWifiLayout() {
        if (mWifiContainer == null) {
            return;
        }
        mWifiContainer.setVisibility(GONE);
        show();
    }

    private void dismissStartLayout() {
        if (mStartPlayIV == null) {
            return;
        }
        mStartPlayIV.setVisibility(GONE);
        show();
    }

    /**
     * Uses an RxJava interval that fires every 200 ms on the main thread; each tick posts
     * mProgressRunnable to the shared Handler, so cancelling the Handler's queue drops pending
     * refreshes.
     */
    private void startProgressTimer() {
        cancelProgressTimer();
        Observable.interval(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (mHandler != null) {
                            mHandler.post(mProgressRunnable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The runnable is assigned after subscribing; ticks arrive only while mHandler is
        // non-null.
        mProgressRunnable = new Runnable() {
            @Override
            public void run() {
                setProgress();
            }
        };
    }

    /**
     * Disposes the interval and clears every pending Handler message, including a queued
     * auto-hide.
     */
    private void cancelProgressTimer() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Hides the controller 3000 ms after the latest interaction; the previous hide is cancelled
     * first, so each call restarts the delay.
     */
    private void startCountDownTimer() {
        cancelCountDownTimer();
        mCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        if (mHandler != null) {
            mHandler.postDelayed(mCountDownRunnable, 3000);
        }
    }

    private void cancelCountDownTimer() {
        // Removing all messages also drops queued progress refreshes, which the next interval tick
        // reposts.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * 全屏
     */
    public void startFullScreen() {
        // Returns early if already in full screen, except in full-screen mode, where initPlayer
        // must still move the view and add its texture.
        if (mCurrentScreen == SCREEN_WINDOW_FULLSCREEN && !fullScreenMode) {
            return;
        }

        mCurrentScreen = SCREEN_WINDOW_FULLSCREEN;

        // A video wider than tall, with mRadio above 1, switches the activity to landscape;
        // mOrientationUtils is kept so release or quitFullScreen can restore portrait.
        if (mRadio > 1) {
            mOrientationUtils = new OrientationUtils(MediaPlayerUtil.scanForActivity(mContext));
            mOrientationUtils.setOrientationLand();
        }

        MediaPlayerUtil.hideSupportActionBar(getContext());
        // The view must currently have a parent, since its position is recorded before it is
        // detached.
        mParent = (ViewGroup) getParent();
        mIndexInParent = mParent.indexOfChild(this);
        mLayoutParams = getLayoutParams();
        ((ViewGroup) (getParent())).removeView(this);
        setBackgroundColor(Color.BLACK);

        mPlayerId = getId();
        // A view without an id gets R.id.player_id, which it keeps after leaving full screen.
        if (mPlayerId == -1) {
            mPlayerId = R.id.player_id;
            setId(mPlayerId);
        }

        getContentView().addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A texture that is still attached is reused and only resized; otherwise a new one is
        // built.
        if (textureView != null && textureView.getParent() != null) {
            if (needToResize) {
                ((XibaResizeTextureView) textureView).setVideoSize(mXibaMediaManager.getVideoSize());
            }
        } else {
            addTexture();
        }
        startCountDownTimer();
    }

    private int mOriginVolumn;
    private int mIndexInParent = 0;

    /**
     * 退出全屏
     */
    public void quitFullScreen() {
        // Only acts in full screen, so repeated calls are harmless.
        if (mCurrentScreen != SCREEN_WINDOW_FULLSCREEN) {
            return;
        }

        MediaPlayerUtil.showSupportActionBar(getContext());
        getContentView().removeView(this);

        if (mParent != null) {
            // Re-inserted at the recorded index with the saved params, keeping sibling order; with
            // no saved parent the view is simply left detached.
            mParent.addView(this, mIndexInParent, mLayoutParams);
        }
        setBackgroundColor(mBackgroundColor);

        // Creates an orientation helper if entering full screen did not, because a portrait video
        // never set landscape.
        if (mOrientationUtils == null) {
            mOrientationUtils = new OrientationUtils(MediaPlayerUtil.scanForActivity(mContext));
        }
        mOrientationUtils.setOrientationPort();
        mCurrentScreen = SCREEN_NORMAL;

        if (textureView != null) {
            if (needToResize) {
                ((XibaResizeTextureView) textureView).setVideoSize(mXibaMediaManager.getVideoSize());
            }
        } else {
            addTexture();
        }
        startCountDownTimer();
    }

    /**
     * @param percent 播放进度百分比(0-100)
     */
    public void seekTo(int percent) {
        // Converts a percentage into a time; for example 25 of a 200000 ms video gives 50000, and
        // an unknown duration of 0 seeks to 0.
        seekTo(percent * getDuration() / 100);
    }

    public void seekTo(long time) {
        if (mXibaMediaManager.getMediaPlayer() != null) {
            // Both branches seek; only the idle branch also starts playback.
            if (mXibaMediaManager.getMediaPlayer().isPlaying()) {
                mXibaMediaManager.getMediaPlayer().seekTo(time);
            } else {
                mXibaMediaManager.getMediaPlayer().seekTo(time);
                play();
            }
        }
    }

    /**
     * Returns 0 when the player is in a state that cannot report a position.
     */
    public long getCurrentPosition() {
        long currentPosition = 0;
        try {
            currentPosition = mXibaMediaManager.getMediaPlayer().getCurrentPosition();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return currentPosition;
    }

    /**
     * Returns 0 when the player cannot report a duration yet, which setProgress treats as unknown.
     */
    public long getDuration() {
        long length = 0;
        try {
            length = mXibaMediaManager.getMediaPlayer().getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return length;
    }

    /**
     * Hours appear only when non-zero: 3725000 ms gives 01:02:05, and 65000 ms gives 01:05.
     * Locale.US keeps the digits ASCII on every device.
     */
    private static String formatTime(long millis) {
        int secTotal = (int) (millis / 1000);
        int second = secTotal % 60;
        int minute = (secTotal / 60) % 60;
        int hour = secTotal / 3600;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minute, second).toString();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declines touches while the replay or Wi-Fi overlay is visible, so they reach the
        // overlay's clickable children and the views behind it.
        if (mReplayContainer.getVisibility() == VISIBLE || mWifiContainer.getVisibility() == VISIBLE) {
            return false;
        }

        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        // Every other touch is consumed so the gesture detector sees the full sequence it needs to
        // confirm a single tap.
        return true;
    }

    private class XibaOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mScreenClickListener != null) {
                mScreenClickListener.onScreenClick();
            } else {
                toggleContainer();
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    }

    /**
     * Depends on mContext resolving to an activity; it cannot be used after release cleared the
     * context.
     */
    private ViewGroup getContentView() {
        return (ViewGroup) MediaPlayerUtil.scanForActivity(mContext).findViewById(android.R.id.content);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Each newly available texture gets a fresh Surface handed to the media manager.
        mXibaMediaManager.setDisplay(new Surface(surfaceTexture));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The display is detached before the texture is released; returning true tells TextureView
        // that no further rendering will happen on it.
        mXibaMediaManager.setDisplay(null);
        surfaceTexture.release();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // The first rendered frame hides the cover, so the cover shows until real video appears.
        if (cacheImageView.getVisibility() == VISIBLE) {
            cacheImageView.setVisibility(INVISIBLE);
        }

        if (!mHasTextureUpdated) {
            mHasTextureUpdated = true;
        }
    }


    public void resetMediaPlayer() {
    }

    /**
     * Captures the current frame into mCacheBitmap only if a frame has been drawn since the last
     * capture; otherwise it returns null and leaves the previous bitmap in place.
     */
    private Bitmap getCacheImageBitmap() {
        if (textureView != null) {
            if (mHasTextureUpdated) {
                mCacheBitmap = textureView.getBitmap();
                mHasTextureUpdated = false;
                return mCacheBitmap;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Puts the last known bitmap over the texture; it assumes addTexture has already created
     * cacheImageView.
     */
    private void showCacheImageView() {
        if (mCacheBitmap != null && !mCacheBitmap.isRecycled()) {
            cacheImageView.setImageBitmap(mCacheBitmap);
        }
        cacheImageView.setVideoSize(mXibaMediaManager.getVideoSize());
        cacheImageView.setVisibility(View.VISIBLE);
    }

    public ScreenClickListener getmScreenClickListener() {
        return mScreenClickListener;
    }

    public void setmScreenClickListener(ScreenClickListener mScreenClickListener) {
        this.mScreenClickListener = mScreenClickListener;
    }

    ScreenClickListener mScreenClickListener;

    /**
     * When set, single taps go to this listener instead of toggling the controller.
     */
    public interface ScreenClickListener {
        public void onScreenClick();
    }

    public interface PlayPauseCallback {
        void playerStateChange(int playerState);
    }

    PlayPauseCallback mPlayPauseCallback;

    public PlayPauseCallback getPlayPauseCallback() {
        return mPlayPauseCallback;
    }

    public void setPlayPauseCallback(PlayPauseCallback mPlayPauseCallback) {
        this.mPlayPauseCallback = mPlayPauseCallback;
    }

    @Override
    public void onStart() {
    }

    /**
     * Media-manager pause event: it freezes the latest frame as a still image over the video, then
     * notifies eventCallback; the captured bitmap may be the older one when no new frame was
     * drawn.
     */
    @Override
    public void onPause() {
        Log.e(TAG, "onPause");
        getCacheImageBitmap();
        showCacheImageView();
        if (eventCallback != null) {
            eventCallback.onPlayerPause();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onAutoCompletion() {
        FLog.e(TAG, "onAutoCompletion");
        cancelCountDownTimer();
        mSeekBar.setProgress(100);
        mMiniProgressBar.setProgress(100);
        mCurrentTimeTV.setText(formatTime(mDuration));

        showReplay();
    }

    @Override
    public void onCompletion() {
        FLog.e(TAG, "onCompletion");
        cancelCountDownTimer();
        mSeekBar.setProgress(100);
        mMiniProgressBar.setProgress(100);
        mCurrentTimeTV.setText(formatTime(mDuration));

        showReplay();
        if (eventCallback != null) {
            eventCallback.onPlayerComplete();
        }
    }


    @Override
    public void onBufferingUpdate(int percent) {
        Log.d(TAG, "onBufferingUpdate : precent=" + percent);
        // Values of 95 and above are rounded up so the buffer bar fills completely; for example 96
        // becomes 100.
        if (percent >= 95) {
            percent = 100;
        }
        mSeekBar.setSecondaryProgress(percent);
        mMiniProgressBar.setSecondaryProgress(percent);
    }


    @Override
    public void onSeekComplete() {
        Log.d(TAG, "onSeekComplete");
    }

    @Override
    public void onError(int what, int extra) {
        Log.d(TAG, "onError");
    }

    @Override
    public void onInfo(int what, int extra) {
        Log.d(TAG, "onInfo: what=" + what + " : extra=" + extra);
        // Every listed code is only logged, except the rotation case, which rotates the texture.
        switch (what) {
            case 3:
                Log.d(TAG, "MEDIA_INFO_VIDEO_RENDERING_START:");
                break;

            case 700:
                Log.d(TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                break;

            case 701:
                Log.e(TAG, "MEDIA_INFO_BUFFERING_START:");
                break;

            case 702:
                Log.e(TAG, "MEDIA_INFO_BUFFERING_END:");
                break;

            case 703:
                Log.d(TAG, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                break;

            case 800:
                Log.d(TAG, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;

            case 801:
                Log.d(TAG, "MEDIA_INFO_NOT_SEEKABLE:");
                break;

            case 802:
                Log.d(TAG, "MEDIA_INFO_METADATA_UPDATE:");
                break;

            case 901:
                Log.d(TAG, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;

            case 902:
                Log.d(TAG, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;

            // 视频旋转角度变化，extra 为旋转角度
            case 10001:
                // Stored before later size changes so onVideoSizeChanged can swap width and height
                // for a rotated video.
                mRotatiion = extra;
                if (textureView != null) {
                    textureView.setRotation(mRotatiion);
                }
                break;

            case 10002:
                Log.d(TAG, "MEDIA_INFO_AUDIO_RENDERING_START:");
                break;
        }
    }


    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "onVideoSizeChanged");
        // Both views are resized to the new video size; the cast is only made for the resizable
        // texture.
        if (needToResize) {
            ((XibaResizeTextureView) textureView).setVideoSize(new Point(width, height));
        }
        cacheImageView.setVideoSize(new Point(width, height));

        mWidth = width;
        mHeight = height;

        // Float division: 1920x1080 at 0 degrees gives about 1.78, and at 90 degrees about 0.56.
        if (mRotatiion == 90 || mRotatiion == 270) {
            mRadio = mHeight / mWidth;
        } else {
            mRadio = mWidth / mHeight;
        }

        // Landscape is forced only in full-screen mode, for an unrotated video wider than tall.
        if (fullScreenMode
                && mRotatiion != 90 && mRotatiion != 270 && mRadio > 1) {
            mOrientationUtils = new OrientationUtils(MediaPlayerUtil.scanForActivity(mContext));
            mOrientationUtils.setOrientationLand();
        }
    }

    public PlayerPreparedListener getPlayerPreparedListener() {
        return playerPreparedListener;
    }

    public void setPlayerPreparedListener(PlayerPreparedListener playerPreparedListener) {
        this.playerPreparedListener = playerPreparedListener;
    }

    /**
     * Called at the start of onPrepared, before the duration is read or playback starts.
     */
    public interface PlayerPreparedListener {
        public void onVideoPrepared();
    }

    /**
     * The returned bitmap is recycled by release, so callers must not keep using it afterwards.
     */
    public Bitmap getCacheBitmap() {
        return mCacheBitmap;
    }
}
