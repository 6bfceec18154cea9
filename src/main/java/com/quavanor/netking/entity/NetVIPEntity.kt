/*
 * Plan record with start and expire times; a missing plan name reads as empty.
 */
package com.quavanor.netking.entity

data class NetVIPEntity(
    val expireTime: Long,
    private val setMenuName: String? = null,
    val setMenuType: Int,
    val startTime: Long
) {
    fun setMenuName(): String {
        return setMenuName ?: ""
    }
}
