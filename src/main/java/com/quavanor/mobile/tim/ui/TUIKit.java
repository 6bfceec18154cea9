/*
 * Holds the global IM configuration builder and the UI configs in static fields, and performs
 * one-time setup. init must run first: it stores the builder that getAppContext reads, installs
 * fresh general and custom-face configs, and points the cache directory at the app's files
 * directory. It then starts background tasks, sets up file paths and loads the face files.
 */
package com.quavanor.mobile.tim.ui;

import android.content.Context;

import com.quavanor.mobile.tim.api.facade.TIMGlobalConfigBuilder;
import com.quavanor.mobile.tim.ui.component.face.FaceManager;
import com.quavanor.mobile.tim.ui.config.CustomFaceConfig;
import com.quavanor.mobile.tim.ui.config.GeneralConfig;
import com.quavanor.mobile.tim.ui.config.TUIKitConfigs;
import com.quavanor.mobile.tim.ui.module.chat.base.TimTextUrlClickListener;
import com.quavanor.mobile.tim.ui.utils.BackgroundTasks;
import com.quavanor.mobile.tim.ui.utils.FileUtil;

public class TUIKit {
    private static TUIKitConfigs sConfigs;
    private static TIMGlobalConfigBuilder sTIMGlobalConfigBuilder;

    /**
     * TUIKit的初始化函数
     *
     * @param config 全局配置
     */
    public static void init(TIMGlobalConfigBuilder config) {
        // Stored first because the following steps call getAppContext, which dereferences this
        // field and fails while it is still null.
        sTIMGlobalConfigBuilder = config;
      getConfigs().setGeneralConfig(new GeneralConfig());
      getConfigs().setCustomFaceConfig(new CustomFaceConfig());
      // Must follow setGeneralConfig, since it writes into the general config installed just
      // above.
      getConfigs().getGeneralConfig().setAppCacheDir(getAppContext().getFilesDir().getPath());
      BackgroundTasks.initInstance();
      FileUtil.initPath();
      FaceManager.loadFaceFiles();
    }

    /**
     * 获取AppContext
     *
     * @return Context
     */
    public static Context getAppContext() {
        return sTIMGlobalConfigBuilder.getContext();
    }

    /**
     * 获取当前登录用户
     *
     * @return 当前登录用户id
     */
    public static String getCurrentLoginUser() {
        if (sTIMGlobalConfigBuilder != null) {
            return sTIMGlobalConfigBuilder.getUserId();
        }else {
            return "";
        }
    }

    public static TUIKitConfigs getConfigs() {
        // Lazily caches the shared TUIKitConfigs on first access.
        if (sConfigs == null) {
            sConfigs = TUIKitConfigs.getConfigs();
        }
        return sConfigs;
    }

    public static void setTimTextUrlClickListener(TimTextUrlClickListener listener) {
        getConfigs().setTimTextUrlClickListener(listener);
    }
}
