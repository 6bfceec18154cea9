/*
 * Keeps one process-wide instance, which initInstance creates. Its Handler is bound to the main
 * Looper, so runnables posted to it run on the UI thread, and each call to initInstance replaces
 * the previous instance.
 */
package com.quavanor.mobile.tim.ui.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the main-thread handler that IM callbacks are posted to.
 */
public class BackgroundTasks {
    private static BackgroundTasks instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        instance = new BackgroundTasks();
    }
}
