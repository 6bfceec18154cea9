/*
 * Carries one logged view of content; only viewCount and viewTime have no defaults, so every
 * constructor call must pass them.
 */
package com.quavanor.netking.entity

import android.os.Parcelable
import com.prinonia.mobile.epc.entity.ViewTagEntity
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from these constructor properties, including
 * the nested userRole.
 */
@Parcelize
data class WeChatLogEntity(
	val channelName: String? = null,
	val label: String? = null,
	val nickName: String? = null,
	val subTitle: String? = null,
	val title: String? = null,
	val url: String? = null,
	val userAction: String? = null,
	val viewCount: Int,
	val viewTime: Long,
	val viewType: String? = null,
	val userRole: ViewTagEntity? = null
) : Parcelable
