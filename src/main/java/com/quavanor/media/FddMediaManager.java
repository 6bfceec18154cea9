/*
 * Provides a singleton that starts image loading for an album. loadMedia creates a new ImageTask
 * for each call and hands its load call to FddMediaExecutor instead of running it inline. Calls
 * therefore share no task state, and results reach the caller only through the IMediaCallback.
 */
package com.quavanor.media;

import android.content.ContentResolver;

import com.quavanor.media.task.IMediaCallback;
import com.quavanor.media.task.IMediaTask;
import com.quavanor.media.task.impl.ImageTask;
import com.quavanor.media.util.FddMediaExecutor;

public class FddMediaManager {
    private FddMediaManager() {
    }

    /**
     * 单例
     */
    private static class SingletonHolder {
        private static final FddMediaManager sFddMediaManager = new FddMediaManager();
    }

    public static FddMediaManager getInstance() {
        return FddMediaManager.SingletonHolder.sFddMediaManager;
    }

    public void loadMedia(final ContentResolver cr, final String albumId, final IMediaCallback callback) {
        final IMediaTask task = new ImageTask();
        FddMediaExecutor.getInstance().runTask(new Runnable() {
            @Override
            public void run() {
                task.load(cr, albumId, callback);
            }
        });
    }

}
