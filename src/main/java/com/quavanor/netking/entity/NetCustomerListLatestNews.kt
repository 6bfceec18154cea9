/*
 * Wraps a customer action entry with null-safe, boolean-friendly accessors.
 */
package com.quavanor.netking.entity

data class NetCustomerListLatestNews(
    private val action: String? = "",
    var isLastest: Int = 0,
    var customerActionId: Long = 0
) {
    fun actionTitle(): String {
        return action ?: ""
    }

    /**
     * True only when isLastest equals exactly 1.
     */
    val isLatest: Boolean
        get() = isLastest == 1
}
