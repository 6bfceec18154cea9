// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): connection events.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
