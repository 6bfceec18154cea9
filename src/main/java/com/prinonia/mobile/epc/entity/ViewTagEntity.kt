package com.prinonia.mobile.epc.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//标签
@Parcelize
data class ViewTagEntity(
        val text: String? = null,
        /*背景颜色*/
        val backgroundColor: String? = null,
        /*字体颜色*/
        val textColor: String? = null
) : Parcelable
