/*
 * One entry of ImCustomType107Entity.attrs, holding a key, type, font color and URL, all nullable
 * with null defaults.
 */
package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImCustomType107ItemEntity(
        var key: String? = null,
        var type: Int? = null,
        var font_color: String? = null,
        var url: String? = null
) : Parcelable
