/*
 * Parcelable record of one attachment: its name, file, operator and creation time.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable and defaults to an empty string or zero.
 */
@Parcelize
data class AttachmentEntity(
    var attachmentName: String? = "",
    var attachmentFile: String? = "",
    var operatorId: Int? = 0,
    var operatorName: String? = "",
    var attachmentId: Int? = 0,
    var createTime: String? = ""
) : Parcelable
