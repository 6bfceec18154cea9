/*
 * Binds one project-level payback warning row from a ProjectReceiptAlertResp. It fills the name,
 * the ID and an online-status badge. It shows the factoring and alert tags from byte flags, and
 * formats the normal and factoring amounts with the unit and percent text. The factoring block is
 * shown only when its receivable amount is positive.
 */
package com.evrivo.project.warning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.utils.displayText
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toBigAmountString
import com.quavanor.nh.ddxf.option.output.alert.ProjectReceiptAlertResp
import kotlinx.android.synthetic.main.pro_item_payback_warning.view.*

/**
 * 回款预警-楼盘adapter
 */
class ProjectPaybackWarningAdapter : BaseQuickAdapter<ProjectReceiptAlertResp, BaseViewHolder>(R.layout.pro_item_payback_warning) {
    override fun convert(helper: BaseViewHolder, item: ProjectReceiptAlertResp) {
        helper.itemView.run {
            // A null estate name shows "--".
            tvProjectName.text = item.estateName?:"--"
            tvProjectId.text = "楼盘ID: ${item.projectId}"

            // Status 1, 2 and 3 each get their own label, text colour and stroke background. Any
            // other value, including null, hides the badge.
            when (item.onlineStatus) {

                1 -> {
                    tvProjectOnlineStatus.displayText("未上线")
                    tvProjectOnlineStatus.setTextColor(mContext.getResColor(R.color.cm_status_orange))
                    tvProjectOnlineStatus.setBackgroundResource(R.drawable.btn_stroke_orange_r2)
                }
                2 -> {
                    tvProjectOnlineStatus.displayText("在线")
                    tvProjectOnlineStatus.setTextColor(mContext.getResColor(R.color.cm_text_blue))
                    tvProjectOnlineStatus.setBackgroundResource(R.drawable.btn_stroke_blue_r2)
                }
                3 -> {
                    tvProjectOnlineStatus.displayText("已下线")
                    tvProjectOnlineStatus.setTextColor(mContext.getResColor(R.color.cm_text_09))
                    tvProjectOnlineStatus.setBackgroundResource(R.drawable.btn_stroke_999_r2)
                }
                else -> {
                    tvProjectOnlineStatus.isVisible(false)
                }
            }

            // The factoring tag shows only when factoringFlag is 2, and the alert tag only when
            // alertFlag is 1.
            tvFactoringStatus.isVisible(item.factoringFlag == 2.toByte())
            tvAlertStatus.isVisible(item.alertFlag == 1.toByte())

            // A null order count shows as "0笔".
            tvAlertNum.text = "${item.alertOrderNum ?: 0}笔"
            nvNormalReceivableAmount.setValue(item.alertNormalDevelReceivableAmount.toBigAmountString("##0.0"))
            // Combines the formatted unreceived amount and the percent string into one value. For
            // example, formatted "12.5" and percent "30%" give "12.5万元/30%".
            nvNormalUnReceiptInfo.setValue("${item.alertNormalDevelUnReceiptAmount.toBigAmountString("##0.0")}万元/${item.alertNormalDevelUnReceiptPercentStr}")

            nvFactoringReceivableAmount.setValue(item.alertFactoringDevelReceivableAmount.toBigAmountString("##0.0"))
            nvFactoringUnReceiptInfo.setValue("${item.alertFactoringDevelUnReceiptAmount.toBigAmountString("##0.0")}万元/${item.alertFactoringDevelUnReceiptPercentStr}")
            // A null factoring receivable counts as 0 and hides the block.
            llFactoring.isVisible((item.alertFactoringDevelReceivableAmount ?: 0L) > 0L)
        }
    }
}
