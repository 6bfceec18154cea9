/*
 * One shared settings object, created on the first getConfigs call, holds the general config, the
 * custom face config and the link-tap listener; each is null until its setter runs.
 */
package com.quavanor.mobile.tim.ui.config;

import com.quavanor.mobile.tim.ui.module.chat.base.TimTextUrlClickListener;

/**
 * TUIKit's global settings.
 */
public class TUIKitConfigs {
    private static TUIKitConfigs sConfigs;
    private GeneralConfig generalConfig;
    private CustomFaceConfig customFaceConfig;
    private TimTextUrlClickListener timTextUrlClickListener;

    private TUIKitConfigs() {
    }

    /**
     * Creates the instance lazily on first use; later calls return the same object, so settings
     * set in one place are seen everywhere.
     */
    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = new TUIKitConfigs();
        }
        return sConfigs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }

    public CustomFaceConfig getCustomFaceConfig() {
        return customFaceConfig;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public TimTextUrlClickListener getTimTextUrlClickListener() {
        return timTextUrlClickListener;
    }

    /**
     * Unlike the other setters this returns nothing, so it must come last in a chain of calls.
     */
    public void setTimTextUrlClickListener(TimTextUrlClickListener timTextUrlClickListener) {
        this.timTextUrlClickListener = timTextUrlClickListener;
    }
}
