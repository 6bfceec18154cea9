package com.prinonia.tim.entity

import java.io.Serializable

/**
 * 精耕商圈
 */
data class FocusRegion(
    var regionId:Int?=null,
    var regionName:String?=null,
) : Serializable
