/*
 * Immutable payload pairing a confirm status with a data source, both defaulting to zero.
 */
package com.quavanor.mobile.event

data class UpdateConfirmStatusEvent(
        val confirmStatus: Int = 0,
        val dataSource: Int = 0)
