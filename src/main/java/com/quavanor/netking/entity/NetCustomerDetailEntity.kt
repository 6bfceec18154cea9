/*
 * Holds a call count, creation time and follow duration; a null duration reads as "--".
 */
package com.quavanor.netking.entity

data class NetCustomerDetailEntity(
    var callTimes:Int = 0,
    val createTime:Long = 0L,
    private val followDurationDesc:String? = "",
) {

    fun getFollowDurationDesc():String{
        return followDurationDesc ?: "--"
    }

}
