/*
 * Customer count and follow status, made Parcelable by the @Parcelize-generated implementation.
 */
package com.quavanor.netking.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TabStartEntity(var customerCount: Int = 0, var followStatus: Int = 0) : Parcelable
