/*
 * Event carrying a customer status and its total count, both defaulting to zero.
 */
package com.evrivo.customer.event

import com.quavanor.mobile.entities.BaseEvent

data class CustomerListEvent(var status: Int = 0, var total: Int = 0) : BaseEvent()
