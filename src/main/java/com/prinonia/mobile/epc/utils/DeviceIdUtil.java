/*
 * Gives a stable per-install device id made from a random UUID.
 */
package com.prinonia.mobile.epc.utils;

import android.text.TextUtils;

import com.prinonia.mobile.epc.manager.AppSpManager;

import java.util.UUID;

public class DeviceIdUtil {

    /**
     * A random id made on first use and kept in AppSpManager, which keeps it across clear().
     */
    public static synchronized String getDeviceId() {
        AppSpManager sp = AppSpManager.getInstance();
        String deviceId = sp.getCachedDeviceId();
        // The method is synchronized, so two threads on first use cannot each make and store a
        // different id.
        if (TextUtils.isEmpty(deviceId)) {
            // With the dashes removed the id is 32 hex characters.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            sp.setCachedDeviceId(deviceId);
        }
        return deviceId;
    }
}
