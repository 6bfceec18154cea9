/*
 * Holder of one cache folder path, null until set; the setter returns this so calls can be
 * chained.
 */
package com.quavanor.mobile.tim.ui.config;

/**
 * General TUIKit settings: the folder that cached IM files go under.
 */
public class GeneralConfig {
    private String appCacheDir;

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public GeneralConfig setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
        return this;
    }
}
