package com.evrivo.customer.event

/**
 * Asks the guide tab host to open the guide entry form prefilled for a customer.
 */
data class AddGuideEvent(
    val projectId: Long,
    val houseName: String?,
    val agentMobile: String?,
    val customerName: String?,
    val customerMobile: String?,
    val customerGender: Int
)
