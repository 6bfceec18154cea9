/*
 * Holds a nullable HTML title and URL; @Parcelize generates its Parcelable code.
 */
package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImCustomType108Entity(
    var content_html: String? = null,  //标题
    var url: String? = null
): Parcelable
