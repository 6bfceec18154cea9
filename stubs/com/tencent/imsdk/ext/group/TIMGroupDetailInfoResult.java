// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a group's details as the cloud answers them.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    public TIMGroupDetailInfoResult() {
    }

    public TIMGroupDetailInfoResult(String groupName, String faceUrl) {
        super(groupName, faceUrl);
    }
}
