/*
 * Bundles one page of items with its paging counters, both defaulting to empty.
 */
package com.quavanor.netking.entity.shenzhen

data class ShenZhenPageData<T>(
	val pageInfo: ShenZhenPageInfo = ShenZhenPageInfo(),
	val pageData: List<T> = listOf()
)
