/*
 * Immutable payload carrying one data source code, defaulting to zero.
 */
package com.quavanor.mobile.event

data class UpdateDataSourceEvent(val dataSource: Int = 0)
