/*
 * Keeps one integer, the server environment type, in its own private SharedPreferences file; the
 * value reads as 0 when it was never set.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the server environment type: 1 test, 3 pre-release, anything else production.
 */
public class GraySpUtil {

    private static final String SP_NAME = "gray_sp";
    private static final String KEY_IP_ADDRESS_ENVIRONMENT_TYPE = "ip_address_environment_type";
    private static GraySpUtil instance;
    private final SharedPreferences sp;

    private GraySpUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Holds the application context, not the caller's, so an Activity passed here is not kept
     * alive by the singleton.
     */
    public static synchronized GraySpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new GraySpUtil(context.getApplicationContext());
        }
        return instance;
    }

    public int getIpAddressEnvironmentType() {
        return sp.getInt(KEY_IP_ADDRESS_ENVIRONMENT_TYPE, 0);
    }

    public void setIpAddressEnvironmentType(int type) {
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // returns.
        sp.edit().putInt(KEY_IP_ADDRESS_ENVIRONMENT_TYPE, type).commit();
    }
}
