// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): the outcome of a friendship change for one
// user (0 done).
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    final String identifier;
    final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }
}
