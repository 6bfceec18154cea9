/*
 * Serializable record of one F-card slice: ID, names and integer unit price, all nullable.
 */
package com.prinonia.tim.entity

import java.io.Serializable

data class FocusCell(
        var blockName: String?=null, //F卡切片名称
        var id: Int?=null, //F卡切片ID
        var name: String?=null,  //F卡名称
        var price: Int?=null, //F卡切片单价
        var sectionName: String?=null // F卡切片名称
): Serializable
