// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): the group notice the IM cloud posts when
// members join or quit.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    TIMGroupTipsElem() {
        type = TIMElemType.GroupTips;
    }
}
