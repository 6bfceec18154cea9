/*
 * One entry of the resource_list in ImCustomType106Entity; every field is nullable and defaults to
 * null.
 */
package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImCustomType106ItemEntity(
        var resource_type: Int? = null,
        var resource_id: Int? = null,
        var cover_img: String? = null,
        var name: String? = null,
        var price: String? = null,
        var price_unit: String? = null,
        var properties: List<String>? = null,
        var url: String? = null
) : Parcelable
