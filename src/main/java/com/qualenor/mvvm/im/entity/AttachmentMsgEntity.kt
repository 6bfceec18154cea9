/*
 * Parcelable pairing of a group id with a nullable list of item ids.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttachmentMsgEntity(
    var cloudGroupId: String? = "",//群组id
    var itemIds: MutableList<Long>? = null
) : Parcelable
