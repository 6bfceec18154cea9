/*
 * Holds nullable HTML title and subtitle strings; @Parcelize generates its Parcelable code.
 */
package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImCustomType112Entity(
    var content_html: String? = null,  //标题
    var sub_title_html: String? = null //副标题
): Parcelable
