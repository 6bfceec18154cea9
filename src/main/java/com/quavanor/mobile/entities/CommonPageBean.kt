/*
 * Carries one page of generic results plus paging counts; every field defaults to zero or empty.
 */
package com.quavanor.mobile.entities

data class CommonPageBean<T>(
        val total: Int = 0,
        val pageNo: Int = 0,
        val pageSize: Int = 0,
        val results: List<T> = ArrayList(),
        val totalPage: Int = 0,
        val totalRecord: Int = 0
)
