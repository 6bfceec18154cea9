/*
 * Null-tolerant helpers that read a conversation's last message text, peer id and unread counts,
 * returning an empty string or zero instead of failing on null.
 */
package com.quavanor.mobile.tim.api.utils;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

public class TIMConversationUtil {

    /**
     * 获取会话中最新一条消息的内容
     * @param conversation 会话
     * @return 会话中最新一条消息的内容
     */
    public static String getLastMsgFromConversation(TIMConversation conversation){
        if(conversation != null && conversation.getLastMsg() != null){
            // Only the first element of the last message is checked; non-text content shows as a
            // fixed placeholder rather than its own data.
            if(conversation.getLastMsg().getElement(0) instanceof TIMTextElem){//文本消息
                return ((TIMTextElem)conversation.getLastMsg().getElement(0)).getText();
            }else{
                return "[消息]";
            }
        }else{
            return "";
        }
    }

    /**
     * 获取会话未读消息总和
     * @param list 会话列表
     * @return 会话未读消息总和
     */
    public static Long getTotalUnreadCount(List<TIMConversation> list) {
        long count = 0;
        // A null or empty list gives 0. Each conversation goes through getUnreadCount, so null
        // entries add 0; for example, counts 2, null and 5 total 7.
        if (list != null && !list.isEmpty()) {
            for (TIMConversation conversation : list) {
                count += getUnreadCount(conversation);
            }
        }

        return count;
    }

    /**
     * 获取该会话中未读消息数量
     * @param conversation 会话
     * @return 会话中未读消息数量
     */
    public static Long getUnreadCount(TIMConversation conversation){
        if(conversation != null){
            return conversation.getUnreadMessageNum();
        }
        return 0L;
    }

    public static String getConversationId(TIMConversation conversation){
        if(conversation != null){
            return conversation.getPeer();
        }
        return "";
    }
}
