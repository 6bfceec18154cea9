/*
 * A Parcelable request listing the IDs of messages that have been read, together with their
 * message group ID.
 */
package com.qualenor.mvvm.push

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SystemMessageReadRequest(
    /**
     * 已读消息ID列表
     */
    var messageIds: MutableList<String>? = arrayListOf(),
    /**
     * 消息组id
     */
    var templateGroupId: Long? = 0
) : Parcelable
