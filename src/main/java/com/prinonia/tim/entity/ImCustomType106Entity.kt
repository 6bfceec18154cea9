package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 自定义消息 类型106
 * 商品、资源消息
 */
@Parcelize
data class ImCustomType106Entity(
        var title_html: String? = null,
        var resource_list: List<ImCustomType106ItemEntity>? = null,
        var btns: List<BtnInfoEntity>? = null
) : Parcelable {

}
