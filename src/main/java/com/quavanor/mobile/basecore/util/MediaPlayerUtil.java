/*
 * Finds the Activity behind a Context, then hides or shows its support action bar and sets or
 * clears the window's full-screen flag together. The two methods mirror each other and do nothing
 * when no Activity is found.
 */
package com.quavanor.mobile.basecore.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Window helpers of the video player for entering and leaving full screen.
 */
public class MediaPlayerUtil {

    /**
     * Unwraps ContextWrapper layers one base context at a time. Null or an application context
     * ends at a non-Activity and gives null.
     */
    public static Activity scanForActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void hideSupportActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                // Animation is turned off so the bar hides at once, in step with the window flag.
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.hide();
            }
        }
        // Applied even when there is no AppCompat action bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showSupportActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
