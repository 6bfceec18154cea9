/*
 * Immutable payload of report filter values: organisation, house and project, plus a data source;
 * numbers default to zero and names to empty.
 */
package com.quavanor.mobile.event

data class UpdateReoirtFilterEvent(
        val orgId: Long = 0,
        val orgName: String = "",
        val houseId: Int = 0,
        val houseName: String = "",
        val projectId: Int = 0,
        val dataSource: Int = 0)
