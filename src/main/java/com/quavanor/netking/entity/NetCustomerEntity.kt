/*
 * Holds one customer record with a nested latest action and allocation detail, the latter never
 * null since it defaults to an empty detail. Its getters turn null text into "--" for display,
 * except the mobile number, which becomes empty.
 */
package com.quavanor.netking.entity

data class NetCustomerEntity(
    val firstAllocateTime: Long = 0,//一次分配时间
    val customerId: Long = 0,//客户Id
    private val customerName: String? = "",//客户名
    private val customerNo: String? = "",//客户no
    val createTime: Long = 0,//创建时间
    private val mobile: String? = "",//手机号
    val followStatus: Int = 0,//客户状态
    val projectId: Long = 0,//项目id
    private val projectName: String? = "",//项目名
    var remark: String? = "",//备注
    var source: Int? = 0,//客户来源
    private val sourceDesc: String? = "",//客户来源描述
    private val followStatusDesc: String? = "",//客户状态描述
    private val adPage: String? = "",
    var isCopyWechat: Int = 0,
    var lastCustomerAction: NetCustomerListLatestNews? = null,
    var latelyCustomerAllocate: NetCustomerDetailEntity = NetCustomerDetailEntity(),
) {

    fun getAdPage() : String {
        return adPage ?: "--"
    }

    /**
     * Returns an empty string rather than "--" when absent, so an emptiness check on the result
     * tells whether a number exists.
     */
    fun getMobile() : String {
        return mobile ?: ""
    }

    fun customerName(): String {
        return customerName ?: "--"
    }

    fun customerNo(): String {
        return customerNo ?: "--"
    }

    /**
     * Reads the mutable remark, so the result reflects any later assignment to it.
     */
    fun controlledRemark(): String {
        return remark ?: "--"
    }

    fun getProjectName(): String {
        return projectName ?: "--"
    }

    fun getSourceDesc(): String {
        return sourceDesc ?: "--"
    }

    fun getFollowStatusDesc(): String {
        return followStatusDesc ?: "--"
    }

}
