/*
 * Event carrying a referral id with the position of its parent item.
 */
package com.evrivo.customer.event

data class EventToMyselfEvent(val referralId: Long, val parentPosition: Int)
