// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a friend, or a blacklisted user.
package com.tencent.imsdk.friendship;

public class TIMFriend {
    final String identifier;

    public TIMFriend(String identifier) {
        this.identifier = identifier;
    }
}
