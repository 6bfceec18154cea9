// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a user's profile in the IM cloud.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String nickName;
    private final String faceUrl;

    TIMUserProfile(String nickName, String faceUrl) {
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
