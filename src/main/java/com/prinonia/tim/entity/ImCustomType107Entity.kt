package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 自定义消息 类型107
 * 内容高亮消息
 */
@Parcelize
data class ImCustomType107Entity(
        var content: String? = null,
        var attrs: List<ImCustomType107ItemEntity>? = null
) : Parcelable {

}
