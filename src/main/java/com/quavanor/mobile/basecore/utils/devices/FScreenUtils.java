/*
 * Returns the width in pixels held in the system resources' display metrics.
 */
package com.quavanor.mobile.basecore.utils.devices;

import android.content.res.Resources;

/**
 * Screen metrics.
 */
public class FScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
