/*
 * Holds one customer call record and returns its nullable strings as empty strings instead of
 * null, while the numeric type selects a localized title.
 */
package com.quavanor.netking.entity

import com.prinonia.mobile.epc.MyContext
import com.vellavex.android.fdd_netking.R

data class NetCustomerCallEntity(
    private val description: String? = "",
    val type: Int = 0,
    private val conversionTime: String? = "",
    val isAnswerSuccess:Int = 0,
    // 呼叫是否成功
    private val isCallSuccess: String? = "",
    private val axbCallSuccessUuid: String? = ""
) {

    fun getTypeDesc():String{
        // Type 1 maps to the call title and 2 to the handle title; any other value, including the
        // default 0, gets the assign title.
        return when(type){
            1 -> MyContext.get().getString(R.string.net_king_customer_call_title)
            2 -> MyContext.get().getString(R.string.net_king_customer_handle_title)
            else -> MyContext.get().getString(R.string.net_king_customer_assign_title)
        }
    }

    fun getDescription():String{
        return description ?: ""
    }

    fun getAxbCallSuccessUuid():String{
        return axbCallSuccessUuid ?: ""
    }

    fun getCallString():String{
        return isCallSuccess ?: ""
    }

    fun getTime():String{
        return conversionTime ?: ""
    }


}
