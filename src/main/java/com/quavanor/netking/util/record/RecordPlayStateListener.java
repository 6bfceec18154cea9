package com.quavanor.netking.util.record;

/**
 * Durations and progress are MediaPlayer positions in milliseconds. onPlay arrives on the main
 * thread.
 */
public interface RecordPlayStateListener {

    /**
     * 开始播放当前录音文件
     * {@code onPlay}---会通知文件的播放时长
     * @param duration 录音文件的时长
     */
    void onPlayStart(long duration);

    /**
     * 正在播放当前录音文件
     * {@code onPlay}---每10毫秒会通知文件的播放进度
     * @param progress 录音文件的进度
     */
    void onPlay(long progress);

    /**
     * 录音文件播放暂停
     */
    void onPlayPause();

    /**
     * 录音文件播放停止
     * @param progress 停止播放的时候的进度
     */
    void onPlayStop(long progress);

    /**
     * 录音文件播放完毕
     */
    void onPlayComplete();

    /**
     * 录音文件暂停后继续播放
     */
    void onResume();
}
