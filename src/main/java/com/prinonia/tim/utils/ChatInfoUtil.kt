/*
 * Turns Tencent IM conversations into list texts: a preview of the last message, a display time,
 * and one deduplicated list sorted by recency. The companion object makes every function callable
 * without an instance, and none of them keeps state.
 */
package com.prinonia.tim.utils

import com.quavanor.mobile.tim.ui.module.message.MessageInfoUtil
import com.quavanor.mobile.tim.ui.utils.DateTimeUtil
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType

/**
 * Texts of the conversation list: last-message preview, time, and the merged, sorted list.
 */
class ChatInfoUtil {
    companion object {

        /**
         * "sender：text" of the conversation's last message; just the text when sender is empty,
         * "" when there is no last message.
         */
        fun getConversationLastMsgPreview(sender: String, conversation: TIMConversation): String {
            val lastMsg = conversation.lastMsg ?: return ""
            // The flag marks group conversations for the converter; only the first converted item
            // is read.
            val infos = MessageInfoUtil.TIMMessage2MessageInfo(lastMsg, conversation.type == TIMConversationType.Group)
            if (infos.isEmpty()) {
                return ""
            }
            // A null extra gives "", so the preview never reads "null".
            val text = infos[0].extra?.toString() ?: ""
            // The separator is a full-width colon: sender "A" and text "hi" give "A：hi".
            return if (sender.isEmpty()) text else "$sender：$text"
        }

        /**
         * A time in seconds as the list shows it; "" for 0.
         */
        fun formatConversationTime(seconds: Long): String {
            // Negatives also give ""; 90 seconds go in as 90000 milliseconds.
            return if (seconds <= 0) "" else DateTimeUtil.getDynamicTime(seconds * 1000)
        }

        /**
         * Both lists as one, each conversation once (by type and peer), newest last message
         * first.
         */
        fun mergeAndSortConversationList(first: List<TIMConversation>, second: List<TIMConversation>): List<TIMConversation> {
            val merged = LinkedHashMap<String, TIMConversation>()
            for (conversation in first + second) {
                // A conversation found in both lists keeps its first position but holds the object
                // from the second list.
                merged["${conversation.type}-${conversation.peer}"] = conversation
            }
            // Conversations without a last message count as time 0 and sort last.
            return merged.values.sortedByDescending { it.lastMsg?.timestamp() ?: 0L }
        }
    }
}
