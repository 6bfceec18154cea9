/*
 * Parcelable system message record: id, title, content, creation time, unread count and URL, each
 * nullable with a non-null default.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SystemMessageEntity(
    var id: String? = "",
    var title: String? = "",
    var content: String? = "",
    var createTime: Long? = 0L,
    var unreadCount: Int? = 0,
    var url: String? = ""
) : Parcelable
