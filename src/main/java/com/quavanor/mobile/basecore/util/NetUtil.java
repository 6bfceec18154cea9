/*
 * Answers two network questions from the active network that ConnectivityManager reports, reaching
 * the service through the application context.
 */
package com.quavanor.mobile.basecore.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;

public class NetUtil {
    /**
     * Returns false when the context or the service is missing or there is no active network.
     * Otherwise both isConnected and a state of CONNECTED must hold.
     */
    public static boolean isConnected() {
        if (ApplicationDelegate.getApplicationContext() == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationDelegate.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (null != info && info.isConnected()) {
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否连接wifi
     *
     * @return true 已经连接wifi
     */
    public static boolean isWifi() {

        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationDelegate
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        // Only the type of the active network is checked, so a Wi-Fi network that is still
        // connecting also yields true.
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }

        return false;
    }
}
