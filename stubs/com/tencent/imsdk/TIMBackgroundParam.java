// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): the unread count shown while in background.
package com.tencent.imsdk;

public class TIMBackgroundParam {
    private int c2cUnread;

    public int getC2cUnread() {
        return c2cUnread;
    }

    public void setC2cUnread(int c2cUnread) {
        this.c2cUnread = c2cUnread;
    }
}
