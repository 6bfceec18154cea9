/*
 * Holds title text plus an optional list of ImCustomType107ItemEntity attributes, Parcelable
 * through @Parcelize.
 */
package com.prinonia.tim.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImCustomType111Entity(
    var content: String? = null,  //标题
    var attrs: List<ImCustomType107ItemEntity>? = null,
): Parcelable
