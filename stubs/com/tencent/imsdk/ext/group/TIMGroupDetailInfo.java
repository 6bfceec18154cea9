// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a group's name and picture.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private String groupName = "";
    private String faceUrl = "";

    public TIMGroupDetailInfo() {
    }

    public TIMGroupDetailInfo(String groupName, String faceUrl) {
        this.groupName = groupName;
        this.faceUrl = faceUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
