/*
 * Holds editable customer counts that all start at zero and, through @Parcelize, can be passed in
 * a Bundle or Intent.
 */
package com.quavanor.netking.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeNetMyEntity(
        var followCustomerCount: Int = 0,
        var totalCustomerCount: Int = 0,
        var validFollowCustomerCount: Int = 0
) : Parcelable
