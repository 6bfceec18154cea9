/*
 * Holds one invite record's fields as a mutable, parcelable value object, so instances can be
 * passed between Android components.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Every property is
 * nullable and has a default, so a no-argument instance is possible.
 */
@Parcelize
data class GroupInviteEntity(
    var inviteEventId : Long? = 0,
    var inviteTitle : String? = "",
    var inviteContent : String? = "",
    var storeName : String? = "",
    var inviterId: Long? = 0,
    var inviterType : Int? = 0,
    var groupId : Long? = 0,
    var cloudGroupId: String? = "",
    var inviteStatus : Int? = 0,
    var unreadCount : Int? = 0,
    var createTime: Long? = 0,
    var updateTime: String? = "",
) : Parcelable
