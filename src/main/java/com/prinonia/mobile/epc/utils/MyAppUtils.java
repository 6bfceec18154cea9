/*
 * Ends the session and relaunches the app through its launcher activity.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;
import android.content.Intent;

import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.UserSpManager;

public class MyAppUtils {

    /**
     * Drops the session (token, user, cached user info and project) and starts the app again from its
     * launcher, which leads to login.
     */
    public static void logOutApp() {
        UserSpManager.getInstance().clear();
        ConfigData.getInstance().clearData();
        // The static project fields are reset here because clearData does not touch them.
        CommonConstant.PROJECT_ID = 0;
        CommonConstant.PROJECT_NAME = null;
        CommonConstant.PROJECT_LIST = null;
        CommonConstant.isDevelopSetting = false;
        // Clearing comes first, so the restarted screens find no user.
        reStartApp();
    }

    /**
     * Starts the launcher activity in a fresh task.
     */
    public static void reStartApp() {
        Context context = MyContext.get();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent nothing restarts, although the data has already been cleared.
        if (intent == null) {
            return;
        }
        // CLEAR_TASK together with NEW_TASK removes every activity of the old task, and NEW_TASK
        // also lets a non-Activity context start the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The main page is the launcher's destination, so it is rebuilt by starting from the launcher.
     */
    public static void reStartMainPage() {
        reStartApp();
    }
}
