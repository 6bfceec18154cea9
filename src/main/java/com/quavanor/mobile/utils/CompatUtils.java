/*
 * Resolves a color resource through ContextCompat, which picks the right API for the running
 * Android version.
 */
package com.quavanor.mobile.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class CompatUtils {

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
