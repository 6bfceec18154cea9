/*
 * Trend summary wrapping its data points, rate, total and type.
 */
package com.quavanor.netking.entity

data class NetProjectTrendEntity(
    private val list: List<NetProjectTrendDataEntity>? = null,
    private val rate: String? = null,
    val total: Int,
    val type: Int
) {
    fun rate(): String {
        return rate ?: ""
    }

    /**
     * Missing points yield an empty list, not null.
     */
    fun list(): List<NetProjectTrendDataEntity> {
        return list ?: emptyList()
    }
}
