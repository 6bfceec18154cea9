/*
 * Parcelable through @Parcelize; all six properties are nullable and default to null, so an
 * instance built with no arguments is valid.
 */
package com.prinonia.tim.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImCustomType100Entity(
    var title:String? = null,
    var coupon_type:String? = null,
    var coupon_discount:String? = null,
    var foot:String? = null,
    var bg_img:String? = null,
    var btn:BtnInfoEntity? = null
) :Parcelable
