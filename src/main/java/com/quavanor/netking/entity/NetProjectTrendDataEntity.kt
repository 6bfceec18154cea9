/*
 * One dated count in a project trend, with null-safe date text.
 */
package com.quavanor.netking.entity

data class NetProjectTrendDataEntity(
    val num: Int = 0,
    private val statDate: String? = null,
    val statDateEnd: Long = 0,
    val statDateStart: Long = 0,
) {
    fun statDate(): String {
        return statDate ?: ""
    }
}
