/*
 * Holds a single nullable HTML title string, made Parcelable by @Parcelize.
 */
package com.prinonia.tim.template.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImPhoneBackInfo(
    var content_html: String? = null,  //标题
): Parcelable
