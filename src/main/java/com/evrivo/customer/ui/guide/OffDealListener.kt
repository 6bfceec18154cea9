/*
 * Asks the user to confirm before marking a guide coupon as exchanged offline. The request is
 * built only inside the confirm callback, so cancelling the dialog sends nothing.
 */
package com.evrivo.customer.ui.guide

import android.view.View
import com.evrivo.customer.entity.CouponInfoWithWorkflow
import com.prinonia.mobile.epc.constant.ControlEnum
import com.prinonia.tim.utils.ToastUtil
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.utils.ControlUtils
import com.quavanor.nh.ddxf.pojo.project.CouponExchangeRequest

/**
 * 线下兑换: after a confirm, records that the agent's guide coupon was exchanged offline (exchange way 2).
 */
internal class OffDealListener(val activity: GuideDetailActivity, val coupon: CouponInfoWithWorkflow) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without the confirm-exchange permission only a toast appears and no dialog opens.
        if (!ControlUtils.isContainControl(ControlEnum.GUIDE_COUPON_CONFIRM_EXCHANGE)) {
            ToastUtil.toastShortMessage("暂无权限")
            return
        }
        ConfirmDialog.Builder(activity)
            .setContent("确定已线下给经纪人兑换带看券吗？")
            .setAutoDismiss(true)
            .setOnConfirmListener(View.OnClickListener {
                val request = CouponExchangeRequest()
                request.setExchangeWay(2)
                // The coupon's own overBudget flag is forwarded as it is; no budget cap check runs
                // on this path.
                request.setOverBudget(coupon.overBudget)
                activity.mPresenter.handCoupon(coupon.couponCodeId, request)
            })
            .create().show(activity.supportFragmentManager.beginTransaction(), "offline_coupon")
    }
}
