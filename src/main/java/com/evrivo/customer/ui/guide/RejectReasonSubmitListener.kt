/*
 * Turns the submitted reason into a reject request and sends it for the coupon held by the reject
 * listener, through the activity's presenter.
 */
package com.evrivo.customer.ui.guide

import com.quavanor.mobile.dialog.InputTextDialog
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest

internal class RejectReasonSubmitListener(val holder: RejectDealListener) :
    InputTextDialog.OnSubmitClickListener {

    override fun onSubmit(reason: String) {
        var request = CouponExchangeRequest()
        // Exchange way 0 goes with the reject dialog. The confirm flow sends 1.
        request.setExchangeWay(0)
        // No overBudget flag is set here, unlike the exchange requests.
        request.setReason(reason)

        holder.activity.mPresenter.handCoupon(holder.couponEntity.couponCodeId, request)
    }

}
