/*
 * Process-wide singleton that runs tasks on a cached thread pool and posts follow-up work to the
 * main looper.
 */
package com.quavanor.media.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work for media queries and a way back to the main thread.
 */
public class FddMediaExecutor {

    private static final FddMediaExecutor INSTANCE = new FddMediaExecutor();
    /**
     * A cached pool creates a thread whenever none is idle, so tasks are never queued behind each
     * other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private FddMediaExecutor() {
    }

    public static FddMediaExecutor getInstance() {
        return INSTANCE;
    }

    public void runTask(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    public void runOnUIThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
