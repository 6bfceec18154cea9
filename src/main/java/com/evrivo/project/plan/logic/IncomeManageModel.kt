/*
 * Gets a branch's income management list by passing the branch id unchanged to commonNewApi, and
 * leaves subscribing and reading the response to the caller.
 */
package com.evrivo.project.plan.logic

import com.evrivo.order.logic.customer.IIncomeManageContract
import com.evrivo.project.entity.output.IncomeManageInfo
import com.evrivo.project.net.ProjectRequestModel
import com.qualenor.fdd_net.CommonResponse

import io.reactivex.Flowable

class IncomeManageModel : ProjectRequestModel(), IIncomeManageContract.Model   {
    override
    fun getIncomeManageList(branchId: Long):   Flowable<CommonResponse<List<IncomeManageInfo>>> {
        return commonNewApi.getIncomeManage(branchId)
    }
}
