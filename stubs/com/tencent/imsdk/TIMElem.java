// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): one part of a message.
package com.tencent.imsdk;

public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
