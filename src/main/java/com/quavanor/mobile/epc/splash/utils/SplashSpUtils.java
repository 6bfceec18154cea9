/*
 * Caches the splash ad list as JSON in a private SharedPreferences file: setSplashAd serializes it
 * with a shared Gson and writes it, and getSplashAd reads it back and parses it. When the
 * preferences can't be opened, writes are dropped and reads return null.
 */
package com.quavanor.mobile.epc.splash.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.epc.splash.entity.SplashAdEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SplashSpUtils {

    public static final String SHARED_NAME_SPLASH = "shared_name_splash";
    public static final String SHARED_KEY_SPLASH_AD = "shared_key_splash_ad";
    public static final String SHARED_KEY_SECOND_FLOOR_AD = "shared_key_second_floor_ad";

    public static void setSplashAd(List<SplashAdEntity> list) {
        // A null list is stored as the empty string, which getSplashAd treats as no cache and
        // returns null for.
        String value = "";
        if (list != null) {
            value = getGsonInstance().toJson(list);
        }
        if (getSplashSp() != null) {
            // apply writes to disk in the background, but getSplashAd sees the new value in memory
            // at once.
            getSplashSp().edit().putString(SHARED_KEY_SPLASH_AD, value).apply();
        }
    }

    public static List<SplashAdEntity> getSplashAd() {
        SharedPreferences sp = getSplashSp();
        if (sp == null) {
            return null;
        }

        String value = sp.getString(SHARED_KEY_SPLASH_AD, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        List<SplashAdEntity> adList = getGsonInstance().fromJson(value, new TypeToken<List<SplashAdEntity>>(){}.getType());
        return adList;
    }

    private static SharedPreferences getSplashSp(){
        SharedPreferences sp = null;
        try {
            sp = ApplicationDelegate.getApplicationContext().getSharedPreferences(SHARED_NAME_SPLASH, Context.MODE_PRIVATE);
        } catch (Exception e) {
            // 无法获取时返回null
        }
        return sp;
    }

    private static Gson getGsonInstance() {
        return GsonHolder.INSTANCE;
    }

    /**
     * Holder class: the JVM initializes it, and so creates the Gson, on the first getGsonInstance
     * call.
     */
    private static class GsonHolder {
        private static final Gson INSTANCE = new Gson();
    }
}
