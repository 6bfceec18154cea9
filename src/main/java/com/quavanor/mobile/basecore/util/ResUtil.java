/*
 * Resolves resources by id against the application context, so results follow the application's
 * configuration and not any activity's theme.
 */
package com.quavanor.mobile.basecore.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;

/**
 * desc：资源工具类
 * <p/>
 */

public class ResUtil {

    public static String getString(int id) {
        return ApplicationDelegate.getApplicationContext().getString(id);
    }

    public static int getColor(int id) {
        return  ContextCompat.getColor(ApplicationDelegate.getApplicationContext(),id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(ApplicationDelegate.getApplicationContext(),id);
    }

    /**
     * Returns the dimension converted to whole pixels for the current density, as
     * getDimensionPixelSize rounds it.
     */
    public static int getDimens(int id) {
        return ApplicationDelegate.getApplicationContext().getResources().getDimensionPixelSize(id);
    }

}
