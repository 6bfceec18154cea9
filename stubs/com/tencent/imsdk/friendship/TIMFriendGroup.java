// Stand-in for Tencent IM's TIM v4 API (com.tencent.imsdk, native SDK): a named group of friends.
package com.tencent.imsdk.friendship;

public class TIMFriendGroup {
}
