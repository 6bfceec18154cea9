/*
 * Groups one IM conversation with its friend record, customer and agent details, block flags and
 * rebate progress into one object. Every field is mutable and nullable.
 */
package com.prinonia.tim.entity

import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.friendship.TIMFriend

data class ComposeConversationEntity(
    var agentId: Long? = 0L,
    var cpCustId: Long? = 0L,
    var nickRemark: String? = "",
    var online: Boolean? = false,
    var conversation: TIMConversation? = null,
    var blocked: Boolean? = false,
    var blackedByCus: Boolean? = false,
    var friend: TIMFriend? = null,
    var custInfo: ImChatCustomerListEntity? = null,
    var agentInfo: ImAgentInfoEntity? = null,
    var rebateProcess: Int? = null,
    var rebateText: String? = null,
    // 未读消息数
    var unReadCount: Long? = null
)
