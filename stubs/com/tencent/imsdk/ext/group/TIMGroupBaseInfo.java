// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a group the user belongs to.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    final String groupId;

    public TIMGroupBaseInfo(String groupId) {
        this.groupId = groupId;
    }
}
