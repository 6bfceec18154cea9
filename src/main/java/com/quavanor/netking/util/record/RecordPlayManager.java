/*
 * Plays recorded audio files, each known by a uuid, through one shared MediaPlayer, and downloads
 * remote files into the external cache directory as uuid.mp3 before playing them. Registering a
 * uuid stores a RecordInfoEntity in pathMap and a soft-referenced listener in recordPlayStateMap,
 * and play, pause and stop then drive the player and tell those listeners what happened.
 * onPlayUuid holds the uuid currently loaded in the player. While audio plays, a 10 ms RxJava
 * interval sends the player position to that uuid's listener on the main thread. Loading a
 * different uuid resets the player and sends onPlayComplete to every other registered listener, so
 * only one recording is shown as playing.
 */
package com.quavanor.netking.util.record;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.prinonia.mobile.epc.MyContext;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RecordPlayManager {

    /**
     * volatile makes the double-checked locking in getInstance hand out only a fully constructed
     * instance.
     */
    protected static volatile RecordPlayManager mInstance;

    /**
     * 录音文件信息集合
     * key----录音文件的身份标识，{@code RecordInfoEntity}中有详解
     * value----录音文件的信息，{@code RecordInfoEntity}中有详解
     */
    protected Map<String,RecordInfoEntity> pathMap = new HashMap<>();

    /**
     * 注册播放回调集合
     * key----录音文件的身份标识，{@code RecordInfoEntity}中有详解
     * value----录音文件的播放状态监听{@code RecordPlayStateListener}
     * 为避免内存泄漏问题，采用软引用的方式
     */
    protected Map<String,SoftReference<RecordPlayStateListener>> recordPlayStateMap = new HashMap<>();

    /**
     * 当前正在播放的录音文件
     */
    protected String onPlayUuid;
    
    /**
     * 录音文件的缓存文件夹地址
     */
    protected String appCacheFilePath = MyContext.getMyInstance().getExternalCacheDir().getAbsolutePath();

    /**
     * 播放相关类
     */
    protected MediaPlayer mPlayer = new MediaPlayer();

    /**
     * 进度定时器监听
     */
    protected Disposable progressUpdateDisposable;

    /**
     * 单例模式
     */
    public static RecordPlayManager getInstance(){
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (mInstance == null){
            synchronized (RecordPlayManager.class){
                if (mInstance == null){
                    mInstance = new RecordPlayManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The completion listener is set once on the shared player, so it reports to whatever
     * onPlayUuid holds when playback ends; the progress timer is not disposed here.
     */
    protected RecordPlayManager(){
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The listener may never have been registered or may have been collected through
                // its soft reference, so both levels are null-checked.
                if (recordPlayStateMap.get(onPlayUuid) != null && recordPlayStateMap.get(onPlayUuid).get() != null){
                    recordPlayStateMap.get(onPlayUuid).get().onPlayComplete();
                }
            }
        });
    }

    /**
     * 注册录音文件
     * 无自动播放，此方法添加的文件会默认暂停
     * 录音文件播放状态监听----{@code RecordPlayStateListener}
     * @param uuid 注册录音文件的身份标识
     * @param url 注册录音文件的播放地址
     * @param recordPlayStateListener 录音文件播放状态监听
     */
    public void registerWithUuid(String uuid, String url, RecordPlayStateListener recordPlayStateListener){
        // Passes autoPlay false and an empty filePath, so the url decides whether a download is
        // started.
        registerWithUuid(uuid, url, recordPlayStateListener,false,"");
    }

    /**
     * 注册录音文件
     * 录音文件播放状态监听----{@code RecordPlayStateListener}
     * @param uuid 注册录音文件的身份标识
     * @param url 注册录音文件的播放地址
     * @param recordPlayStateListener 录音文件播放状态监听
     * @param autoPlay 是否自动播放---默认为否
     */
    public void registerWithUuid(String uuid,String url,RecordPlayStateListener recordPlayStateListener,boolean autoPlay){
        // The empty filePath routes the call to the url checks below.
        registerWithUuid(uuid, url, recordPlayStateListener,autoPlay,"");
    }


    /**
     * 注册录音文件
     * 录音文件播放状态监听----{@code RecordPlayStateListener}
     * @param uuid 注册录音文件的身份标识
     * @param url 注册录音文件的播放地址
     * @param recordPlayStateListener 录音文件播放状态监听
     * @param autoPlay 是否自动播放---默认为否
     * @param filePath 本地录音文件路径
     */
    public void registerWithUuid(String uuid, String url, RecordPlayStateListener recordPlayStateListener,boolean autoPlay, String filePath){
        //带进来的录音文件 路径有效
        if (!TextUtils.isEmpty(filePath)) {
            // A local path takes precedence over the url. Any existing entry for the uuid is
            // replaced, the listener is stored even when it is null, and the method returns
            // without starting playback even when autoPlay is true.
            pathMap.put(uuid,new RecordInfoEntity(uuid,""));
            pathMap.get(uuid).setFilePath(filePath);
            recordPlayStateMap.put(uuid, new SoftReference<RecordPlayStateListener>(recordPlayStateListener));
            return;
        }

        //网络地址无效
        if (TextUtils.isEmpty(url)){
            // With no local path and no url, nothing is registered, so a later play(uuid) returns
            // false.
            FToastUtils.showMsg("录音获取失败，请稍后再试");
            return;
        } else {
            //网络地址有效，但此录音文件尚未下载
            if (pathMap.get(uuid) == null || TextUtils.isEmpty(pathMap.get(uuid).getFilePath())){
                createDownloadTask( uuid, url,recordPlayStateListener,autoPlay);
            }else{
                //网络地址有效，并且此录音文件已下载成功
                if (recordPlayStateListener != null){
                    recordPlayStateMap.put(uuid, new SoftReference<RecordPlayStateListener>(recordPlayStateListener));
                }
                if (autoPlay) play(uuid);
            }
        }
    }

    /**
     * 下载录音文件
     * @param uuid 录音文件的身份ID
     * @param url 录音文件的播放地址
     * @param recordPlayStateListener 录音文件播放状态监听
     * @param autoPlay 是否自动播放
     */
    protected void createDownloadTask(final String uuid, final String url, final RecordPlayStateListener recordPlayStateListener, final boolean autoPlay){
        // The entry is stored before the download starts so the success callback can look it up
        // and fill in its path.
        pathMap.put(uuid,new RecordInfoEntity(uuid,url));
        // The file is saved as cacheDir/uuid.mp3; for example, uuid "a1" becomes ".../a1.mp3". On
        // success the path is recorded, the error is cleared and the listener is stored before any
        // auto-play. On failure there is only a toast, and the entry keeps an empty path.
        new RecordDownloadManager().downloadRecordFile(url,appCacheFilePath,uuid + ".mp3", result -> {
            pathMap.get(uuid).setFilePath(appCacheFilePath + "/" + uuid + ".mp3");
            pathMap.get(uuid).setErrorMessage("");
            recordPlayStateMap.put(uuid, new SoftReference<RecordPlayStateListener>(recordPlayStateListener));
            if (autoPlay) play(uuid);
        }, err -> FToastUtils.showMsg(err.getMessage()));
    }

    /**
     * 取消注册录音文件
     * @param uuid 录音文件的身份ID
     */
    @Deprecated
    public void unregisterWithUuid(String uuid){
        // Only the bookkeeping is removed; the player and onPlayUuid are left as they are, even if
        // this uuid is the one playing.
        pathMap.remove(uuid);
        recordPlayStateMap.remove(uuid);
    }

    /**
     * 释放录音文件缓存
     */
    public void clearCache(){
        // Clearing onPlayUuid makes the next play of any uuid reload the player. The player itself
        // is not stopped or reset.
        pathMap.clear();
        recordPlayStateMap.clear();
        onPlayUuid = "";
        if (progressUpdateDisposable != null) progressUpdateDisposable.dispose();
        RecordDownloadManager.deleteTmpFiles();
    }

    /**
     * 开始播放录音文件
     * @param uuid 录音文件的身份ID
     * @return true 开始播放并且成功  false开始播放失败
     */
    public boolean play(String uuid){
        // An empty map means nothing has been registered, not even a pending download.
        if (pathMap.size() == 0){
            FToastUtils.showMsg("请稍候...");
            return false;
        }
        // A stored error message is checked before the path, so an entry that has both reports the
        // error instead of playing.
        if (pathMap.get(uuid) != null && !TextUtils.isEmpty(pathMap.get(uuid).getErrorMessage())){
            FToastUtils.showMsg(pathMap.get(uuid).getErrorMessage());
            return false;
        }else if (pathMap.get(uuid) != null && !TextUtils.isEmpty(pathMap.get(uuid).getFilePath())){
            // If the same uuid is already loaded, playback resumes from the current position; any
            // other uuid is loaded from scratch.
            if (uuid.equals(onPlayUuid)){
                mPlayer.start();
                if (recordPlayStateMap.get(uuid) != null && recordPlayStateMap.get(uuid).get() != null){
                    recordPlayStateMap.get(uuid).get().onResume();
                }
            } else {
                // The duration is stored before updatePlayState runs because onPlayStart reads it
                // from pathMap. onPlayUuid is set first because the progress ticks read it.
                onPlayUuid = uuid;
                pathMap.get(onPlayUuid).setDuration(startPlayByPath(pathMap.get(onPlayUuid).getFilePath()));
                updatePlayState(onPlayUuid);
            }
            // The progress timer is restarted in both branches. true is returned even if
            // startPlayByPath caught a load error.
            startUpdateProgress();
            return true;
        }
        // Reached when the uuid has no entry or its download has not finished yet; no toast is
        // shown.
        return false;
    }

    /**
     * 暂停播放录音文件
     * @param uuid 录音文件的身份ID
     */
    public void pause(String uuid) {
        // The shared player is paused whatever uuid is passed; the uuid only chooses which
        // listener is notified.
        if (TextUtils.isEmpty(uuid)) return;
        mPlayer.pause();
        if (recordPlayStateMap.get(uuid) != null && recordPlayStateMap.get(uuid).get() != null){
            recordPlayStateMap.get(uuid).get().onPlayPause();
        }
        if (progressUpdateDisposable != null && !progressUpdateDisposable.isDisposed()) progressUpdateDisposable.dispose();
    }

    /**
     * 停止播放录音文件
     */
    public void stop() {
        // onPlayStop is sent and the timer disposed only while audio is playing; a paused player
        // skips straight to reset.
        if (mPlayer.isPlaying()){
            mPlayer.stop();
            if (!TextUtils.isEmpty(onPlayUuid)) {
                if (recordPlayStateMap.get(onPlayUuid) != null && recordPlayStateMap.get(onPlayUuid).get() != null){
                    recordPlayStateMap.get(onPlayUuid).get().onPlayStop(mPlayer.getCurrentPosition());
                }
                if (progressUpdateDisposable != null && !progressUpdateDisposable.isDisposed()) progressUpdateDisposable.dispose();
            }
        }
        // Resetting and then calling updatePlayState with "" matches no key, so every listener
        // whose reference is still live receives onPlayComplete.
        mPlayer.reset();
        onPlayUuid = "";
        updatePlayState(onPlayUuid);
    }

    /**
     * 加载录音文件
     * @param path 录音文件的路径
     * @return 返回录音文件的时长
     */
    protected int startPlayByPath(String path){
        try {
            // reset is called first so setDataSource is allowed from any player state. prepare is
            // synchronous and blocks the calling thread, and after an exception getDuration is
            // still queried.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
        return mPlayer.getDuration();
    }

    /**
     * 更新所有注册了此录音文件的播放状态
     * @param uuid 录音文件的身份ID
     */
    protected void updatePlayState(String uuid){
        // Keys that are empty, or whose listener has been collected, are skipped. When a
        // listener's key matches uuid, pathMap must hold an entry for it.
        for (String key : recordPlayStateMap.keySet()){
            if (!TextUtils.isEmpty(key) && recordPlayStateMap.get(key) != null && recordPlayStateMap.get(key).get() != null){
                if (key.equals(uuid)){
                    recordPlayStateMap.get(key).get().onPlayStart(pathMap.get(uuid).getDuration());
                }else{
                    recordPlayStateMap.get(key).get().onPlayComplete();
                }
            }
        }
    }


    /**
     * 只下载录音文件，不做播放操作
     * @param uuid 录音文件的身份ID
     * @param url 录音文件的网络地址
     * @param recordPlayStateListener 录音文件播放状态监听
     * @param downLoadStateListener 下载状态监听
     */
    public void justDownLoad(final String uuid, final String url, final RecordPlayStateListener recordPlayStateListener, final DownLoadStateListener downLoadStateListener){
        // An already downloaded file is reported at once with its stored path, and the listener
        // argument is not stored.
        if (pathMap.get(uuid) != null && !TextUtils.isEmpty(pathMap.get(uuid).getFilePath())){
            downLoadStateListener.onDownComplete(pathMap.get(uuid).getFilePath());
        }else{
            // The entry is replaced and a download starts. On success, downLoadStateListener hears
            // about it before the entry gets its path, and no playback starts.
            pathMap.put(uuid,new RecordInfoEntity(uuid,url));
            new RecordDownloadManager().downloadRecordFile(url, appCacheFilePath,uuid + ".mp3", result -> {
                //下载完成
                String path = appCacheFilePath + "/" + uuid + ".mp3";
                downLoadStateListener.onDownComplete(path);
                pathMap.get(uuid).setFilePath(appCacheFilePath + "/" + uuid + ".mp3");
                pathMap.get(uuid).setErrorMessage("");
                recordPlayStateMap.put(uuid, new SoftReference<RecordPlayStateListener>(recordPlayStateListener));
            }, err -> {
                //下载失败
                downLoadStateListener.onDownError(err.getMessage());
                // On failure, both the download listener and a toast report the error, and the
                // entry keeps an empty path.
                FToastUtils.showMsg(err.getMessage());
            });
        }
    }

    /**
     * 每10毫秒通知更新一次录音文件播放进度
     */
    protected void startUpdateProgress(){
        // Any earlier timer is disposed first so only one interval ticks at a time.
        if (progressUpdateDisposable != null && !progressUpdateDisposable.isDisposed()) progressUpdateDisposable.dispose();
        // The interval runs on the io scheduler and is delivered on the main thread, emitting
        // every 10 ms until it is disposed.
        Observable.interval(10, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The disposable is kept as soon as the subscription starts so pause, stop and
                // clearCache can cancel it.
                progressUpdateDisposable = disposable;
            }

            @Override
            public void onNext(Long tick) {
                // On each tick the current position goes to the listener and is saved as the
                // entry's progress. Nothing is saved when the listener is missing.
                if (recordPlayStateMap.get(onPlayUuid) != null && recordPlayStateMap.get(onPlayUuid).get() != null){
                    recordPlayStateMap.get(onPlayUuid).get().onPlay(mPlayer.getCurrentPosition());
                    pathMap.get(onPlayUuid).setProgress(mPlayer.getCurrentPosition());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
