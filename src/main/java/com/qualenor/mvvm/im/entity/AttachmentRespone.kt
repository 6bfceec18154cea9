/*
 * Wraps a page of AttachmentEntity records, and the list defaults to null rather than empty.
 */
package com.qualenor.mvvm.im.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttachmentRespone(var pageData: MutableList<AttachmentEntity>? = null) : Parcelable
