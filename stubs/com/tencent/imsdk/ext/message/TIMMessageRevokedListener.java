// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): revocations.
package com.tencent.imsdk.ext.message;

public interface TIMMessageRevokedListener {
    void onMessageRevoked(TIMMessageLocator locator);
}
