// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): account events.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
