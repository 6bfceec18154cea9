// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): element kinds.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video
}
