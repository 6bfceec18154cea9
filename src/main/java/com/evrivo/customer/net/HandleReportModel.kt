/*
 * Sends a decision on whether one referral is valid to the customer service API, and passes the
 * outcome to an optional callback. Each call builds a ReferralDealRequest and registers the
 * service flowable with the base model. It then forwards onSuccess, onFail and onComplete
 * unchanged.
 */
package com.evrivo.customer.net

import com.evrivo.customer.entity.ReferralDealRequest
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.net.BaseHttpModel

class HandleReportModel : BaseHttpModel() {

    private val mService: Class<CustomerServiceApi>


    init {
        mService = CustomerServiceApi::class.java
    }

    fun dealReferral(
        projectId: Long, referralId: Long, valid: Boolean, remark: String,
        requestResult: IRequestResult<Boolean>?
    ) {
        val request = ReferralDealRequest()
        // The request holds a list of ids, so the single referralId is wrapped in a one-element
        // list.
        request.referralIds = arrayListOf(referralId)
        request.setValid(valid)
        request.remark = remark

        // When requestResult is null, the safe calls drop every outcome silently.
        addNewFlowable(
            getNewService(mService).dealReferral(projectId, request),
            object : IRequestResult<Boolean> {
                override fun onSuccess(t: Boolean) {
                    requestResult?.onSuccess(t)
                }

                override fun onFail(rspCode: Int, rspMsg: String?) {
                    requestResult?.onFail(rspCode, rspMsg)
                }

                override fun onComplete() {
                    requestResult?.onComplete()
                }

            }
        )
    }
}
