package com.evrivo.customer.event

/**
 * customer defaults to an empty string and optType to zero.
 */
data class RefreshCustomerEvent(
    val type: Int,
    val customer: String = "", //客户 mobile 或者  前往房源的 houseId
    val optType: Int = 0
)
