/*
 * Keeps one shared XibaVideoPlayer view and moves it between list row containers and other page
 * containers, so a single player is reused across rows and screens. Every start overload ends in
 * the eight-argument start, which records the row index and layout params, detaches the player
 * from its current parent, attaches it to the new container and sets it up with the url.
 * prepareToNewPage saves the player's parent, params, screen type and click listener in a map
 * under a key. addToNewPageContainer then places the player elsewhere, and backToOldPageContainer
 * with the same key puts it back. release tears down the player and clears the singleton, and it
 * runs automatically when a FragmentActivity owner reaches DESTROYED.
 */
package com.quavanor.mobile.basecore.ijk;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.basecore.util.NetUtil;

import java.util.HashMap;

public class XibaMediaPlayerListManager {
    public static final String TAG = "XibaMediaPlayerListManager";
    private int mOldScreenType;
    private Context mContext;
    private XibaVideoPlayer mPlayer;
    private ViewGroup.LayoutParams mOldParams;
    private ViewGroup mOldParent;
    private String mUrl;
    /**
     * Row index last accepted by start. It starts at 0, so a first start with item 0 proceeds only
     * because the player is not yet a child of that parent.
     */
    private int mCurrentIndex;
    /**
     * Saved container state per caller key. prepareToNewPage writes it and backToOldPageContainer
     * consumes it; a second prepare with the same key overwrites the earlier entry.
     */
    private HashMap<String, PageState> mPageStateMap;
    private static volatile XibaMediaPlayerListManager mInstance;

    /**
     * Double-checked lazy creation on the volatile field. The context from the first call is the
     * one kept, and later arguments are ignored until release clears the instance.
     */
    public static XibaMediaPlayerListManager getInstance( Context context){
        if (mInstance == null) {
            synchronized (XibaMediaPlayerListManager.class) {
                if (mInstance == null) {
                    mInstance = new XibaMediaPlayerListManager(context);
                }
            }
        }
        return mInstance;
    }

    private XibaMediaPlayerListManager(Context context) {
        this.mContext = context;
        mPlayer = new XibaVideoPlayer(mContext);
        mPageStateMap = new HashMap<>();
        // Only a FragmentActivity context gets the lifecycle hook; with any other context, release
        // runs only when it is called directly.
        if (mContext instanceof FragmentActivity) {
            ((FragmentActivity) mContext).getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                    // Every lifecycle event reaches this callback; only the DESTROYED state
                    // triggers release.
                    if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        XibaMediaPlayerListManager.this.release();
                        if (mContext != null) {
                            ((FragmentActivity) mContext).getLifecycle().removeObserver(this);
                        }
                    }
                }
            });
        }
    }

    /**
     * 开始播放
     *
     * @param url         url
     * @param currentItem 当前进行到第几个
     * @param parent      将要替换的容器
     * @param params      params
     */
    public void start(String url, int currentItem, ViewGroup parent, ViewGroup.LayoutParams params,
                      int mediaType, int videoWidth, int videoHeight, boolean authorVideo) {
        if (parent == null) {
            return;
        }
        // Params are stored even when the call returns early below, so resolveItem always uses the
        // params from the latest start.
        mOldParams = params;
        // The same index with the player already inside this parent means it is already showing
        // here, so nothing is set up again. The same index in a different parent still falls
        // through.
        if (mCurrentIndex == currentItem) {
            if (parent.indexOfChild(mPlayer) != -1) {
                return;
            }
        }
        mCurrentIndex = currentItem;
        mUrl = url;
        // Detaching first is required because a View that already has a parent cannot be added to
        // another; addView would throw. removeAllViews then clears whatever the target held.
        removeFromParent();
        parent.removeAllViews();
        parent.addView(mPlayer, params);
        // When authorVideo is true, resizing is switched off.
        mPlayer.setNeedToResize(!authorVideo);
        // The literal true, 0L and null are the same for every start call. Width and height come
        // from the caller, or are 0 from overloads that omit them.
        mPlayer.setUp(parent.getContext(), url, true,mediaType,0L,null,videoWidth,videoHeight);
    }


    /**
     * 开始播放 重载方法
     *
     * @param videoWidth     视频宽度
     * @param videoHeight    视频高度
     * @param url            url
     * @param currentItem    当前进行到第几个
     * @param parent         预先放置的容器
     * @param params         预先放置的容器的params
     * @param isAuthorVideo  是否固定长款
     */
    public void start(String url, int currentItem, ViewGroup parent, ViewGroup.LayoutParams params, int videoWidth, int videoHeight, boolean isAuthorVideo) {
        // Media type defaults to 2 here, as it does in the six-argument overload.
        this.start(url, currentItem, parent, params,2, videoWidth, videoHeight, isAuthorVideo);
    }

    /**
     * 开始播放 重载方法
     *
     * @param videoWidth     视频宽度
     * @param videoHeight    视频高度
     * @param url            url
     * @param currentItem    当前进行到第几个
     * @param parent         预先放置的容器
     * @param params         预先放置的容器的params
     */
    public void start(String url, int currentItem, ViewGroup parent, ViewGroup.LayoutParams params, int videoWidth, int videoHeight) {
        this.start(url, currentItem, parent, params, 2,videoWidth, videoHeight, false);
    }

    /**
     * 开始播放 重载方法
     *
     * @param mediaType     媒体类型
     * @param url           url
     * @param currentItem   当前进行到第几个
     * @param parent        预先放置的容器
     * @param params        预先放置的容器的params
     */
    public void start(String url, int currentItem, ViewGroup parent, ViewGroup.LayoutParams params,int mediaType) {
        this.start(url, currentItem, parent, params, mediaType, 0, 0, false);
    }

    /**
     * 开始播放 重载方法
     *
     * @param url            url
     * @param currentItem    当前进行到第几个
     * @param parent         预先放置的容器
     * @param params         预先放置的容器的params
     */
    public void start(String url, int currentItem, ViewGroup parent, ViewGroup.LayoutParams params) {
        // Chains through the six-argument overload, giving media type 2, size 0x0 and resizing
        // left on.
        this.start(url, currentItem, parent, params, 0, 0);
    }

    /**
     * 播放
     */
    public void play() {
        // mPlayer is null after release; these wrappers then do nothing or report not playing.
        if (mPlayer == null) return;
        mPlayer.play();
    }

    /**
     * 暂停
     */
    public void pause() {
        if (mPlayer == null) return;
        mPlayer.pause();
    }

    /**
     * 是否在播放
     * @return  是否在播放
     */
    public boolean isPlaying() {
        if (mPlayer == null) return false;
        return mPlayer.isPlaying();
    }

    /**
     * 两个相同视频容器之间的切换
     *
     * @param currentItem 当前索引
     * @param target      目标容器
     */
    public boolean resolveItem(int currentItem, ViewGroup target) {
        Log.e(TAG, "resolveItem: position=" + currentItem);
        if (target == null) { //当前容器为空
            return false;
        }
        // Only the row that last started playback can take the player back, and only after start
        // has stored params. The player is re-parented with those params and screen type 2,
        // without another setUp.
        if (currentItem == mCurrentIndex && mOldParams != null) {
            removeFromParent();
            mPlayer.setScreenType(2);
            target.removeAllViews();
            target.addView(mPlayer, mOldParams);
            return true;
        }
        return false;
    }

    /**
     * 获取当前播放的父容器
     *
     * @return 获取当前播放的父容器
     */
    public ViewGroup getParent() {
        // Returns null when the player is not attached.
        return (ViewGroup) mPlayer.getParent();
    }

    /**
     * 将播放器从父容器中移除
     *
     * @return 移除的容器
     */
    public ViewGroup removeFromParent() {
        // Returns the container the player was removed from, or null if it was detached.
        ViewGroup parent = (ViewGroup) mPlayer.getParent();
        if (parent != null) {
            parent.removeView(mPlayer);
        }
        return parent;
    }

    /**
     * 为现有容器做好准备
     *
     * @param fromKey 原始来源key
     */
    public void prepareToNewPage(String fromKey) {
        // If the player is detached, no state is saved, so a later backToOldPageContainer with
        // this key returns without effect.
        ViewGroup parent = (ViewGroup) mPlayer.getParent();
        if (parent != null) {
            mPageStateMap.put(fromKey, new PageState(parent, mPlayer.getLayoutParams(),
                    mPlayer.getScreenType(),mPlayer.getmScreenClickListener()));
            // The listener is taken off while the player is on the other page and is restored by
            // backToOldPageContainer.
            mPlayer.setmScreenClickListener(null);
            parent.removeView(mPlayer);
        }
    }

    /**
     * 添加到播放的容器中，准备播放
     *
     * @param parent 父容器
     * @param params 参数
     * @param isAuthorVideo 是否固定长款
     */
    public void addToNewPageContainer(ViewGroup parent, ViewGroup.LayoutParams params, boolean isAuthorVideo) {
        mPlayer.setNeedToResize(!isAuthorVideo);
        // Screen type 0 is applied on every move to a new page; the previous type is kept in
        // PageState.
        mPlayer.setScreenType(0);
        parent.addView(mPlayer, params);
        // The player's context follows the new container, and backToOldPageContainer switches it
        // back.
        mPlayer.setContext(parent.getContext());
    }

    /**
     * 添加到播放的容器中，准备播放
     *
     * @param parent 父容器
     * @param params 参数
     */
    public void addToNewPageContainer(ViewGroup parent, ViewGroup.LayoutParams params) {
        this.addToNewPageContainer(parent, params, false);
    }

    /**
     * 移除父容器，回到旧的页面
     *
     * @param fromKey 来源key
     */
    public void backToOldPageContainer(String fromKey) {
        FLog.e(TAG, "backToOldPageContainer : 1");
        PageState pageState = mPageStateMap.get(fromKey);
        if (pageState == null) return;
        // With no saved parent, nothing is restored and the entry stays in the map.
        if (pageState.getmOldParent() == null) return;
        removeFromParent();
        pageState.getmOldParent().addView(mPlayer, pageState.getmOldParams());
        mPlayer.setScreenType(pageState.getmOldScreenType());
        // A null saved listener leaves the currently set listener in place.
        if(pageState.getmScreenClickListener()!=null) {
            mPlayer.setmScreenClickListener(pageState.getmScreenClickListener());
        }
        mPlayer.setContext(pageState.getmOldParent().getContext());

        //如果wifi，继续播放
        if (NetUtil.isWifi()) {
            mPlayer.play();
        }
        // The entry is removed last, so each saved state is restored at most once.
        mPageStateMap.remove(fromKey);
    }

    public void setScreenClickListener(XibaVideoPlayer.ScreenClickListener screenClickListener) {
        if (mPlayer == null) return;
        mPlayer.setmScreenClickListener(screenClickListener);
    }

    public void setPlayPauseCallback(XibaVideoPlayer.PlayPauseCallback callback) {
        if (mPlayer == null) return;
        mPlayer.setPlayPauseCallback(callback);
    }

    /**
     * 释放资源
     */
    public void release() {
        // After this, the next getInstance builds a fresh manager and player, because mInstance is
        // nulled below.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer.setmScreenClickListener(null);
            mPlayer = null;
        }
        if (mOldParent != null) {
            mOldParent = null;
        }
        if (mOldParams != null) {
            mOldParams = null;
        }
        if (mContext != null){
        	mContext = null;
        }
        if (mPageStateMap != null){
        	mPageStateMap.clear();
        }
        if (mInstance != null){
        	mInstance = null;
        }

    }

    public void quitFullScreen(){
        if (mPlayer != null)
        mPlayer.quitFullScreen();
    }

    /**
     * 获取当前视频是否全屏
     * @return true 全屏 false 非全屏
     */
    public boolean isFullScreen(){
        if (mPlayer == null) return false;
        // Screen type 1 is treated as full screen.
        return mPlayer.getScreenType() == 1;
    }

    /**
     * 释放播放器资源
     */
    public void releaseMediaPlayer() {
        // Unlike release, this keeps the player object, the saved page states and the singleton.
        if (mPlayer == null) return;
        mPlayer.release();
    }

    /**
     * Snapshot of where the player sat and how it was configured before prepareToNewPage moved it.
     */
    class PageState {

        private ViewGroup mOldParent;
        private ViewGroup.LayoutParams mOldParams;
        private int mOldScreenType;
        private XibaVideoPlayer.ScreenClickListener mScreenClickListener;

        public PageState() {
        }

        public PageState(ViewGroup mOldParent, ViewGroup.LayoutParams mOldParams,
                         int mOldScreenType, XibaVideoPlayer.ScreenClickListener screenClickListener) {
            this.mOldParent = mOldParent;
            this.mOldParams = mOldParams;
            this.mOldScreenType = mOldScreenType;
            this.mScreenClickListener = screenClickListener;
        }

        public ViewGroup getmOldParent() {
            return mOldParent;
        }

        public void setmOldParent(ViewGroup mOldParent) {
            this.mOldParent = mOldParent;
        }

        public ViewGroup.LayoutParams getmOldParams() {
            return mOldParams;
        }

        public void setmOldParams(ViewGroup.LayoutParams mOldParams) {
            this.mOldParams = mOldParams;
        }

        public int getmOldScreenType() {
            return mOldScreenType;
        }

        public void setmOldScreenType(int mOldScreenType) {
            this.mOldScreenType = mOldScreenType;
        }

        public XibaVideoPlayer.ScreenClickListener getmScreenClickListener() {
            return mScreenClickListener;
        }

        public void setmScreenClickListener(XibaVideoPlayer.ScreenClickListener screenClickListener) {
            this.mScreenClickListener = screenClickListener;
        }
    }

}
