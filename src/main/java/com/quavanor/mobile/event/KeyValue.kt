/*
 * Key and value pair with a mutable isEnable flag; defaults are empty, -1, true.
 */
package com.quavanor.mobile.event

data class KeyValue(
        val key: String = "",
        val value: Int = -1,
        var isEnable: Boolean = true
)
