/*
 * Event with unhandled and handled counts for a status, defaulting to RECORD and zeros.
 */
package com.evrivo.customer.event

import com.quavanor.nh.ddxf.constant.CustomerStatus

data class UpdatePendingTotalEvent(
    val mType: CustomerStatus = CustomerStatus.RECORD,
    val unHandledNum: Long = 0L,
    val handledNum: Long = 0L
)
