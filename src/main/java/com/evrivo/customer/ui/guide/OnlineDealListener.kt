/*
 * Prepares an online exchange of a guide coupon. With the confirm-exchange permission it builds a
 * way-1 request, raises the over-budget flag when the exchanged plus base amounts exceed the cap,
 * and shows a confirm dialog whose text depends on that flag; OnlineDealConfirmListener sends the
 * request only if the user confirms. Without the permission only a toast appears.
 */
package com.evrivo.customer.ui.guide

import android.view.View
import com.evrivo.customer.entity.CouponInfoWithWorkflow
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.utils.ControlUtils
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest
import com.prinonia.mobile.epc.constant.ControlEnum
import com.prinonia.tim.utils.ToastUtil

internal class OnlineDealListener(val activity:GuideDetailActivity,val couponEntity:CouponInfoWithWorkflow):View.OnClickListener {
    override fun onClick(v: View) {
        if(ControlUtils.isContainControl(ControlEnum.GUIDE_COUPON_CONFIRM_EXCHANGE)){
            val request = CouponExchangeRequest()
            request.setExchangeWay(1);
            // The request starts with the coupon's current flag, so a coupon already over budget
            // stays flagged even when the cap check below passes.
            request.setOverBudget(couponEntity.overBudget)

            // Missing amounts count as zero, so a coupon with no history is still compared against
            // the cap.
            val exchangedAmounts = couponEntity.couponExchangedAmounts?:0
            val baseAmounts = couponEntity.couponBaseAmount?:0L
            val maxAmounts = couponEntity.couponMaxBudgets
            // The check runs only when the cap is positive. A null or zero cap keeps the incoming
            // overBudget flag.
            if (maxAmounts!=null && maxAmounts > 0) {
                // For example, 800 exchanged plus 300 base exceeds a cap of 1000, so the request
                // is marked over budget.
                if (exchangedAmounts + baseAmounts > couponEntity.couponMaxBudgets!!) {
                    // Reached only when the sum is strictly greater: 700 exchanged plus 300 base
                    // against a cap of 1000 leaves the flag unchanged.
                    request.setOverBudget(true)
                    // Setting the flag on the entity too lets the message below pick the
                    // over-budget text.
                    couponEntity.overBudget = true
                }
            }
            // overBudget must be non-null here when no cap applied.
            var msg = if(couponEntity.overBudget!!)"已超预算，兑换需经数据专员审核，确定继续线上给经纪人兑换带看券吗?" else "确定要线上给经纪人兑换带看券吗？"
            // The dialog gets this listener and the built request, and the coupon id is read from
            // couponEntity only when the user confirms.
            ConfirmDialog.Builder(activity)
                    .setContent(msg)
                    .setAutoDismiss(true)
                    .setOnConfirmListener(OnlineDealConfirmListener(this,request))
                    .create()?.run {
                // The dialog is shown only if create() returned one.
                show(this@OnlineDealListener.activity.activity.supportFragmentManager.beginTransaction(), "online_coupon")
            }
        }else{
            ToastUtil.toastShortMessage("暂无权限")
        }
    }

}
