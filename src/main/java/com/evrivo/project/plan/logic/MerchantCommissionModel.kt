/*
 * Builds the query map for a branch's merchant commission list and returns the commonNewApi
 * Flowable without subscribing to it.
 */
package com.evrivo.project.plan.logic

import com.evrivo.order.logic.customer.IMerchantCommissionContract
import com.evrivo.project.entity.output.MerchantCommissionInfo
import com.evrivo.project.net.ProjectRequestModel
import com.qualenor.fdd_net.CommonResponse

import io.reactivex.Flowable

class MerchantCommissionModel : ProjectRequestModel(), IMerchantCommissionContract.Model  {
    override
    fun getMerchantCommissionList(onlineStatus: Int, branchId: Long):   Flowable<CommonResponse<List<MerchantCommissionInfo>>> {
        val map = HashMap<String, Int>()
        // Maps the UI status to the query value, so 1 is sent as 1 and 2 as 0. Any other value
        // leaves the map empty, so no onlineStatus entry is passed.
        if (onlineStatus == 1) {
            map["onlineStatus"] = 1
        } else if (onlineStatus == 2) {
            map["onlineStatus"] = 0
        }
        return commonNewApi.getMerchantCommission(map, branchId)

    }
}
