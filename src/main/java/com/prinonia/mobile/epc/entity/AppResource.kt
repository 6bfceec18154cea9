/*
 * Parcelable record for one app entry. Its nullable text fields default to empty strings, and its
 * unread count and red-dot flag default to zero.
 */
package com.prinonia.mobile.epc.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppResource(
        var title: String? = "",
        var icon: String? = "",
        var url: String? = "",
        var key: String? = "",
        var unRead: Int? = 0, // 未读消息数量
        var hasRedDot: Int? = 0 // 是否有红点
) : Parcelable
