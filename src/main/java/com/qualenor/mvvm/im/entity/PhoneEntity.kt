/*
 * Parcelable pair of sender and receiver ids, both strings defaulting to empty.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneEntity(
    var sendUserId: String? = "",
    var receiverId: String? = ""
) : Parcelable
