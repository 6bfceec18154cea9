/*
 * Tracks live activities through the application's lifecycle callbacks. Each created activity is
 * appended to a list and removed when destroyed, so the list runs from oldest to newest creation.
 * A counter goes up on each start and down on each stop, so it stays above zero while any activity
 * is visible. getInstance lazily builds the single instance and registers it with the application,
 * so only lifecycle events after the first call are seen.
 */
package com.prinonia.mobile.epc.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.prinonia.mobile.epc.MyContext;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackUtil implements Application.ActivityLifecycleCallbacks {

    private static ActivityStackUtil instance;
    private List<Activity> stack = new ArrayList<>();
    private int foregroundActivityNum = 0;

    public static ActivityStackUtil getInstance() {
        if (instance == null) {
            instance = new ActivityStackUtil();
            MyContext.get().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundActivityNum++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        foregroundActivityNum--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    public Activity getTopActivity() {
        if (stack != null && stack.size() > 0) {
            // The last element is the most recently created activity that is still alive, which is
            // not always the one most recently resumed.
            return stack.get(stack.size() - 1);
        } else {
            return null;
        }
    }

    public Boolean isAppOnForeground() {
        if (foregroundActivityNum > 0) {
            return true;
        }
        return false;
    }

    public boolean isForeground(Activity activity) {
        if (activity == null) {
            return false;
        }
        // The activity counts as foreground only when it is that last-created entry.
        return activity.equals(getTopActivity());
    }
}
