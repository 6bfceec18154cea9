package com.quavanor.mobile.event

/**
 * 报备成功后刷新页面
 */
data class ReportRefreshEvent(val result : Boolean)
