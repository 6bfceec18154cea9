package com.qualenor.mvvm.im.entity

import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.friendship.TIMFriend

/**
 * 全新消息处理
 */
data class NewImMessageEntity(
    var agentId: Long? = 0,//代理id
    var cpCustId: Long? = 0,//客户id
    var nickRemark: String? = "",//昵称备注
    var online: Boolean? = false,//是否在线
    var conversation: TIMConversation? = null,//会话
    var blocked: Boolean? = false,//是否拉黑
    var blackedByCus: Boolean? = false,//是否被拉黑
    var friend: TIMFriend? = null,//好友
    var rebateProcess: Int? = null,//返利流程
    var rebateText: String? = null,//返利流程文字
    var unReadCount: Long? = null//未读
)
