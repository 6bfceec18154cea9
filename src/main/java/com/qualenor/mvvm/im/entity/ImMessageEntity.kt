/*
 * Holds one group chat record (group, agent, project, last-message and count fields) as a
 * parcelable data class, so it can travel between Android components in an Intent or Bundle.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property in order; every one has a zero or empty
 * default, giving a no-argument constructor, but each stays nullable and mutable, so readers must
 * handle null.
 */
@Parcelize
data class ImMessageEntity(
    /**
     * 群id
     */
    var groupId: Long? = 0L,

    /**
     * 群名称
     */
    var groupName: String? = "",

    /**
     * 云信群id
     */
    var cloudGroupId: String? = "",

    var type: String? = "",

    /**
     * 业务类型
     */
    var bizType: String? = "",

    /**
     * 经纪人ID
     */
    var agentId: Long? = 0L,

    /**
     * 归属门店
     */
    var storeName: String? = "",

    /**
     * 租客项目ID
     */
    var projectId: Long? = 0L,

    /**
     * 园区ID
     */
    var estateId: Long? = 0L,

    /**
     * 消息活跃时间
     */
    var lastActiveTime: Long? = 0L,

    /**
     * 最后一条消息的发送人
     */
    var lastFromAccount: String? = "",

    /**
     * 聊天记录
     */
    var lastMsgContent: String? = "",

    var avatar: String? = "",

    var createTime: String? = "",
    var unreadCount: Int? = 0,
    var memberCount: Int? = 0
) : Parcelable
