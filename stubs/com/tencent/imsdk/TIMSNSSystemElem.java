// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a friendship notice (friend requests
// accepted, refused). Made by whoever injects it through ImCloud.
package com.tencent.imsdk;

import java.util.List;

public class TIMSNSSystemElem extends TIMElem {
    private final List<String> requestAddFriendUserList;
    private final List<String> delFriendAddPendencyList;

    public TIMSNSSystemElem(List<String> requestAddFriendUserList, List<String> delFriendAddPendencyList) {
        type = TIMElemType.SNSTips;
        this.requestAddFriendUserList = requestAddFriendUserList;
        this.delFriendAddPendencyList = delFriendAddPendencyList;
    }

    public List<String> getRequestAddFriendUserList() {
        return requestAddFriendUserList;
    }

    public List<String> getDelFriendAddPendencyList() {
        return delFriendAddPendencyList;
    }
}
