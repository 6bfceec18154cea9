/*
 * Converts a customer list query into a request parameter map and formats customer, dynamic and
 * finance fields as display strings. Every function reads only its receiver and shared helpers,
 * keeping no state.
 */
package com.evrivo.customer

import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.CustomerStatus
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption
import com.quavanor.nh.ddxf.pojo.customer.Customer
import com.quavanor.nh.ddxf.pojo.customer.CustomerDynamic
import com.quavanor.nh.ddxf.pojo.product.Finance

/**
 * 客户列表查询转换
 */
fun CustomerListInOption.toMapParam(): HashMap<String, Any> {
    // Each filter key goes in only when its value is positive, so a zero startTime leaves out both
    // startTime and endTime.
    return HashMap<String, Any>().apply {
        //开始结束时间
        if (startTime > 0) {
            put("startTime", startTime)
            put("endTime", endTime)
        }
        //楼盘id
        if (houseId > 0){
            // The single houseId is sent under key houseIdList.
            put("houseIdList", houseId)
        }
        if (branchId > 0 ) {
            put("branchId", branchId)
        }
        if (type == CustomerStatus.RECORD.status) {    //报备
            // A positive forwordStatus sends forwardStatus in place of recordStatus, never both.
            if (forwordStatus > 0) {
                put("forwardStatus", forwordStatus)
            } else {
                put("recordStatus", status)
            }
            dynamicId?.let {
                if (it > 0) {
                    put("recordId", it)
                }
            }
        } else if (type == CustomerStatus.GUIDE.status) {   //带看
            put("guideConfirmStatus", status)
            dynamicId?.let {
                if (it > 0) {
                    put("guideId", it)
                }
            }
        }
    }
}

val Customer.hidePhone: String
    get() = StringUtils.phoneHide(custMobile)


/**
 * 经纪人手机号
 */
val CustomerDynamic.agentPhone: String
    get() {
        // Source 1 uses the agent's mobile, 2 the staff mobile; other sources or a null person
        // give an empty string.
        return if (customerSource == 1) {
            agent?.agentMobile ?: ""
        } else if (customerSource == 2) {
            staff?.staffMobile ?: ""
        } else ""
    }

/**
 * 底价
 */
val Finance.priceStr: String
    get() {
        // Types 3 and 4 show percent plus or minus amount; e.g. type 3 with percent 5 and null
        // amount gives "5% + 元".
        val prePrice = when (priceType) {
            1 -> "${financePriceStr ?: "--"}元"
            2 -> if (financePricePercentStr.notEmpty()) {
                "${financePricePercentStr}%"
            } else "--"
            3 -> "${financePricePercentStr ?: "--"}% + ${financePriceStr
                ?: ""}元"
            4 -> "${financePricePercentStr ?: "--"}% - ${financePriceStr
                ?: ""}元"
            else -> "--"
        }
        return prePrice
    }

/**
 * 动态时间
 */
val CustomerDynamic.eventTimeStr: String
    get() = DateUtils.getDisplayTimeStr(eventTime)
