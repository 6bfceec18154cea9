/*
 * Parcelable holder for a button's text and link, both nullable.
 */
package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BtnInfoEntity(
    var btn_text: String? = null,// 按钮名称
    var btn_url: String? = null// 按钮链接
) : Parcelable
