// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): an app-defined part (bytes).
package com.tencent.imsdk;

/**
 * Only data; the SDK's class also has desc and ext.
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
