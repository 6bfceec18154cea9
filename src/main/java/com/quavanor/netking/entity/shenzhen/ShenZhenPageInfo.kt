/*
 * Holds paging counters (page number, page size and total), each defaulting to zero.
 */
package com.quavanor.netking.entity.shenzhen

data class ShenZhenPageInfo(
	val pageNo: Int = 0,
	val pageSize: Int = 0,
	val total: Int = 0
)
