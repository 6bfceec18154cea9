/*
 * Asks the package manager of the application context held by ApplicationDelegate for the launch
 * intent of the given package name, and returns whatever it gives back.
 */
package com.quavanor.mobile.basecore.utils.framework;

import android.content.Intent;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;

public class FIntentUtils {
    private static final String TAG = FIntentUtils.class.getSimpleName();

    /**
     * 获取appIntent
     *
     * @param app 某个应用包名
     * @return
     */
    public static Intent getLaunchAppIntent(String app) {
        return ApplicationDelegate.getApplicationContext().getPackageManager().getLaunchIntentForPackage(app);
    }
}
