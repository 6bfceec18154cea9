// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a member of a group.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    final String user;

    TIMGroupMemberInfo(String user) {
        this.user = user;
    }
}
