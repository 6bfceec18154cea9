/*
 * Serializable customer-list row whose getters replace unset ids and the online flag with -1 and
 * an unset rebate flag with false.
 */
package com.prinonia.tim.entity

import java.io.Serializable

class ImChatCustomerListEntity : Serializable {

    var remark: String? = null
    var onLineStatus: String? = null
    var custTags: List<String>? = null
    var agentId: Long? = null
        get() = field ?: -1
    var custId: Long? = null
        get() = field ?: -1
    var isOnLine: Int? = null
        get() = field ?: -1
    var rebateCouponFlag: Boolean? = null
        get() = field ?: false

}
