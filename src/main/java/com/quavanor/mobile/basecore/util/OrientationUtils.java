/*
 * Asks the held activity for a fixed landscape or portrait orientation, and does nothing when no
 * activity was given.
 */
package com.quavanor.mobile.basecore.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Turns the player's activity to landscape for full screen and back to portrait.
 */
public class OrientationUtils {

    /**
     * Set once in the constructor and may be null, so both methods check it before each call.
     */
    private final Activity mActivity;

    public OrientationUtils(Activity activity) {
        mActivity = activity;
    }

    public void setOrientationLand() {
        if (mActivity != null) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void setOrientationPort() {
        if (mActivity != null) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
