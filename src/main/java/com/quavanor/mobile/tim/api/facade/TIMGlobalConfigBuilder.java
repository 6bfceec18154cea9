/*
 * Fluent builder for the settings used to start the messaging SDK: context, user id, app id, a log
 * listener and a token-fetching function. Each setter returns this, so calls can be chained. The
 * fields are package-private so that code in the same package can read them. The constructor
 * installs a default log listener, and getLogListener rebuilds it whenever the field is null.
 */
package com.quavanor.mobile.tim.api.facade;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.imsdk.TIMLogListener;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class TIMGlobalConfigBuilder {
    Context mContext;
    String userId;
    int mAppId;
    private TIMLogListener mLogListener;

    /**
     * Read on every log call, so changing it at runtime turns default logging on or off at once.
     */
    public static boolean IS_DEBUG = true;
    public static String LOG_TAG = "BASE-TIM";

    Function<String, Observable<String>> mTokenGetFunction;

    public TIMGlobalConfigBuilder() {
        mLogListener = (level, tag, str) -> {
            if (IS_DEBUG) {
                // WARN maps to Log.w and ERROR to Log.e; every other level, including DEBUG, goes
                // to Log.i.
                switch (level) {
                    case Log.WARN:
                        Log.w(tag, str);
                        break;
                    case Log.ERROR:
                        Log.e(tag, str);
                        break;
                    default:
                        Log.i(tag, str);
                }
            }
        };
    }

    public TIMGlobalConfigBuilder setApplicationContext(Context context) {
        mContext = context;
        return this;
    }

    public TIMGlobalConfigBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public TIMGlobalConfigBuilder setAppId(int appId) {
        this.mAppId = appId;
        return this;
    }

    public TIMGlobalConfigBuilder setLogListener(@NonNull TIMLogListener listener) {
        mLogListener = listener;
        return this;
    }

    public TIMGlobalConfigBuilder setTokenGetFunction(Function<String, Observable<String>> function) {
        mTokenGetFunction = function;
        return this;
    }

    TIMLogListener getLogListener() {
        // Restores the constructor's default listener when the field is null, for example after
        // setLogListener(null).
        if (mLogListener == null) {
            mLogListener = (level, tag, str) -> {
                if (IS_DEBUG) {
                    switch (level) {
                        case Log.WARN:
                            Log.w(tag, str);
                            break;
                        case Log.ERROR:
                            Log.e(tag, str);
                            break;
                        default:
                            Log.i(tag, str);
                    }
                }
            };
        }
        return mLogListener;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUserId() {
        // An unset user id reads as an empty string rather than null.
        if (userId == null) {
            return "";
        }

        return userId;
    }
}
