// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): message states.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Invalid, Sending, SendSucc, SendFail, HasDeleted, LocalImported, HasRevoked
}
