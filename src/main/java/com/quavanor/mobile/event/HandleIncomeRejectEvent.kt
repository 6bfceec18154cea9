package com.quavanor.mobile.event

/**
 * 处废收益单
 */
data class HandleIncomeRejectEvent(val orderId : Long,val projectId : Long)
