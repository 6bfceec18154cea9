/*
 * attachBaseContext must run first: it instantiates each config, lets it add IAppLife modules to
 * mAppLifes, and passes the base context on. onCreate, the activity callbacks and onTerminate then
 * replay later stages to the same list. Modules are called in the order the configs added them,
 * and configs are taken in the meta-data's key order.
 */
package com.quavanor.mobile.basecore.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Run by the Application: keeps the process's application context and hands the app's lifecycle
 * to the IAppLife modules that IModuleConfig classes inject. A config class is named by a
 * manifest meta-data entry whose value is "IModuleConfig".
 */
public class ApplicationDelegate {

    /**
     * Set to the base context at attach time, then replaced by the Application in onCreate.
     */
    private static Context sContext;

    private final List<IAppLife> mAppLifes = new ArrayList<>();

    /**
     * Activities started minus activities stopped, counted by the callbacks registered in
     * onCreate.
     */
    private int mStartedActivities;

    public static Context getApplicationContext() {
        return sContext;
    }

    public void attachBaseContext(Context base) {
        sContext = base;
        // A second call adds every module again, because mAppLifes is never cleared.
        for (IModuleConfig config : parseModuleConfigs(base)) {
            config.injectAppLifecycle(mAppLifes);
        }
        for (IAppLife appLife : mAppLifes) {
            appLife.attachBaseContext(base, this);
        }
    }

    public void onCreate(Application app) {
        sContext = app;
        for (IAppLife appLife : mAppLifes) {
            appLife.onApplicationCreate(app);
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Foreground fires only when the count goes from 0 to 1, and background only when
                // it returns to 0. Example: A starts (1, foreground), B starts (2), A stops (1), B
                // stops (0, background).
                if (mStartedActivities++ == 0) {
                    for (IAppLife appLife : mAppLifes) {
                        appLife.onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--mStartedActivities == 0) {
                    for (IAppLife appLife : mAppLifes) {
                        appLife.onAppBackground();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void onTerminate() {
        for (IAppLife appLife : mAppLifes) {
            appLife.onTerminate();
        }
    }

    private static List<IModuleConfig> parseModuleConfigs(Context context) {
        List<IModuleConfig> configs = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) {
                return configs;
            }
            for (String key : appInfo.metaData.keySet()) {
                // Compares the stored value with equals, so only a String value exactly
                // "IModuleConfig" matches. The key must name a class with a public no-arg
                // constructor.
                if ("IModuleConfig".equals(appInfo.metaData.get(key))) {
                    configs.add((IModuleConfig) Class.forName(key).newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // Any lookup or instantiation failure is rethrown unchecked, which stops startup.
            throw new RuntimeException("Unable to load IModuleConfig", e);
        }
        return configs;
    }
}
