// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): the app id and the log settings.
package com.tencent.imsdk;

public class TIMSdkConfig {
    final int appId;
    int logLevel;
    TIMLogListener logListener;
    boolean logPrint;

    public TIMSdkConfig(int appId) {
        this.appId = appId;
    }

    public TIMSdkConfig setLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public TIMSdkConfig setLogListener(TIMLogListener listener) {
        logListener = listener;
        return this;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        logPrint = enable;
        return this;
    }
}
