package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Body of sending house videos into a group chat.
 */
@Parcelize
data class VideoMsgEntity(
    var cloudGroupId: String? = "",//群组id
    var videoIds: MutableList<Long>? = null
) : Parcelable
