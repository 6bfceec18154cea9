/*
 * Reports whether the device has an active network that is currently connected, and answers false
 * when the connectivity service is unavailable.
 */
package com.prinonia.tim.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the IM login.
 */
public class NetWorkUtils {

    public static boolean IsNetWorkEnable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as no network.
        return info != null && info.isConnected();
    }
}
