/*
 * Null-tolerant helpers that turn an IM message into display text and give its sender id.
 */
package com.quavanor.mobile.tim.api.utils;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class TIMChatUtil {

    /**
     * 获取消息内容
     *
     * @param msg TIMMessage对象
     * @return msg为null，则返回空
     */
    public static String geMsgContent(TIMMessage msg) {
        if (msg != null) {
            // Only the first element is examined: a text element yields its text, and any other
            // element type yields the fixed placeholder, even if later elements hold text.
            if (msg.getElement(0) instanceof TIMTextElem) {
                return ((TIMTextElem)msg.getElement(0)).getText();
            } else {//自定义消息
                return "自定义消息";
            }
        }
        return "";
    }

    /**
     * 获取消息发送者
     *
     * @return 消息发送者id，msg为null则返回空
     */
    public static String getLastMsgOwner(TIMMessage msg) {
        if (msg != null) {
            return msg.getSender();
        } else {
            return "";
        }
    }
}
