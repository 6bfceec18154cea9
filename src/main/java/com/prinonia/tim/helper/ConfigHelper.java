/*
 * Builds the kit configuration the app starts with.
 */
package com.prinonia.tim.helper;

import com.quavanor.mobile.tim.ui.config.CustomFaceConfig;
import com.quavanor.mobile.tim.ui.config.GeneralConfig;
import com.quavanor.mobile.tim.ui.config.TUIKitConfigs;

/**
 * The IM kit settings the app starts with.
 */
public class ConfigHelper {

    /**
     * Returns TUIKitConfigs.getConfigs() with a fresh default general config and custom face
     * config set through its chained setters.
     */
    public TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs()
                .setGeneralConfig(new GeneralConfig())
                .setCustomFaceConfig(new CustomFaceConfig());
    }
}
