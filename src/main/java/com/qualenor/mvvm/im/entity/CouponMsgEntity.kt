/*
 * Parcelable group id, project id and coupon type, each defaulting to blank or zero.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponMsgEntity(
    var cloudGroupId: String? = "",//群组id
    var projectId: Long? = 0,//项目id
    var couponType: Int? = 0
) : Parcelable
