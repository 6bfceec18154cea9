/*
 * Project record whose name accessor turns a missing name into an empty string.
 */
package com.quavanor.netking.entity

data class NetProjectEntity(
    val projectId: Long = 0,
    private val projectName: String? = null,
    val setMenuInfo: NetVIPEntity? = null,
    var currentState: Int = 0,
) {
    fun projectName(): String {
        return projectName ?: ""
    }
}
