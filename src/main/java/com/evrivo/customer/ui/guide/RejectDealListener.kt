/*
 * Handles the reject button for a guide coupon by opening a text dialog for the reason. The typed
 * reason goes to RejectReasonSubmitListener, which sends the reject request for this listener's
 * coupon; unlike the exchange buttons, this checks the share-coupon reject permission.
 */
package com.evrivo.customer.ui.guide

import android.view.View
import com.evrivo.customer.entity.CouponInfoWithWorkflow
import com.quavanor.mobile.dialog.InputTextDialog
import com.quavanor.mobile.utils.ControlUtils
import com.prinonia.mobile.epc.constant.ControlEnum
import com.prinonia.tim.utils.ToastUtil

internal class RejectDealListener(val activity : GuideDetailActivity,val couponEntity : CouponInfoWithWorkflow) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without this permission only a toast appears and no request is sent.
        if(ControlUtils.isContainControl(ControlEnum.SHARE_COUPON_REJECT_EXCHANGE)) {
            // The reason is capped at 100 characters, and the dialog closes itself after submit.
            InputTextDialog.Builder()
                .setTitle("拒绝兑换")
                .setContent("")
                .setMaxLength(100)
                .setHint("输入拒绝兑换的原因")
                .setOnConfirmListener(RejectReasonSubmitListener(this))
                .setAutoDismiss(true)
                .create().run {
                    show(
                        this@RejectDealListener.activity.getSupportFragmentManager(),
                        "reject_dialog"
                    )
                }
        }else{
            ToastUtil.toastShortMessage("暂无权限")
        }
    }

}
