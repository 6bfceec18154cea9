// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): conversation refreshes.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
