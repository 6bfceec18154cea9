// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): conversation kinds.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
