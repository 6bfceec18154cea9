// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): new messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
