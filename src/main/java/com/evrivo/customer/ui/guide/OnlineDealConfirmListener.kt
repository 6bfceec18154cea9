/*
 * Sends the request that OnlineDealListener built, already carrying its exchange way and
 * overBudget flag, for the couponCodeId of that listener's coupon.
 */
package com.evrivo.customer.ui.guide

import android.view.View
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest

/**
 * Confirm of the online exchange: sends the prepared request for the guide's coupon.
 */
internal class OnlineDealConfirmListener(
    val holder: OnlineDealListener,
    val request: CouponExchangeRequest
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.activity.mPresenter.handCoupon(holder.couponEntity.couponCodeId, request)
    }
}
