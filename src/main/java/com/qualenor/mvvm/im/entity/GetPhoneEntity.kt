/*
 * Parcelable pair of receiver and sender user ids, both defaulting to empty strings.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetPhoneEntity(
    var receiverId: String? = "",//消息接收者id
    var sendUserId: String? = "" //消息发送者 id
) : Parcelable
