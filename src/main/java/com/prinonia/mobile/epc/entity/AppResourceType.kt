/*
 * Parcelable group that pairs a type name, empty by default, with a nullable AppResource list.
 */
package com.prinonia.mobile.epc.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppResourceType (
        var typeName: String? = "",
        var typeList: List<AppResource>? = null
) : Parcelable
