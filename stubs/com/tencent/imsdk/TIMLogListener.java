// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): the SDK's log sink.
package com.tencent.imsdk;

public interface TIMLogListener {
    void log(int level, String tag, String msg);
}
