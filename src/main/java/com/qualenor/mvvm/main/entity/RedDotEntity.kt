/*
 * Parcelable red-dot record holding a key, a display type and a count.
 */
package com.qualenor.mvvm.main.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RedDotEntity(
    var key: String? = "",
    var displayType: Int? = 0,
    var count: Int? = 0
) : Parcelable {
}
