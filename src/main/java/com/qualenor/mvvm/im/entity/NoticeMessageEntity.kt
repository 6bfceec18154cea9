package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @ClassName: NoticeMessageEntity
 * 系统消息
 */
@Parcelize
data class NoticeMessageEntity(
    var pageData: List<SystemMessageEntity>? = null
) : Parcelable
