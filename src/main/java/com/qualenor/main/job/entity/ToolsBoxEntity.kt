package com.qualenor.main.job.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 工具箱
 */
@Parcelize
data class ToolsBoxEntity(var id: Int? = 0,
                          var name: String? = "",
                          var url: String? = "",
                          var defaultId: Int? = 0,
                          var action: String? = "") : Parcelable
