/*
 * Fills one list row of the item_cash_goupon_open layout from a DealCouponInfoResp, for the
 * BaseQuickAdapter list that owns the data. The base adapter calls convert once per row it binds.
 * Each call finds every view by id and writes its text or value without any condition, so a reused
 * row never keeps values from an earlier item. Nullable fields fall back to "--". Numeric codes
 * for status, yes/no flags and commission period become Chinese labels through when and if
 * expressions.
 */
package com.evrivo.project.sales_center.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.projo.DealCouponInfoResp
import com.quavanor.mobile.utils.toAmountString
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.mobile.widget.VariableTextView

class CashCouponOpenItemAdapter(mData: MutableList<DealCouponInfoResp>) : BaseQuickAdapter<DealCouponInfoResp, BaseViewHolder>(R.layout.item_cash_goupon_open, mData) {
    var couponType = 1

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: DealCouponInfoResp) {

        helper.itemView.findViewById<TextView>(R.id.tv_goupon_id).setText(
                StringBuilder().append("发行批次ID: ").append(item.activityId))

        // Shows the formatted amount, the 元 unit and the taxpayer in parentheses. A null taxPayer
        // gives "--" inside the parentheses, so the row reads as the amount followed by "元 (--) ".
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCouponAmount).setValue(StringBuilder()
                .append(item.amount.toAmountString()).append("元 (")
                .append(item.taxPayer ?: "--").append(") ").toString())

        // Joins the start and expire dates with a hyphen and no spaces, giving a "start-end" range
        // in one value.
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCouponDate).setValue(StringBuilder()
                .append(item.startTime.toDateString()).append("-").append(item.expireTime.toDateString())
                .toString())

        helper.itemView.findViewById<NameValueLayout>(R.id.nvExchangeNode).setValue(item.exchangeNode)

        helper.itemView.findViewById<NameValueLayout>(R.id.nvTargetDeal).setValue("${item.targetDealNum}")

        helper.itemView.findViewById<NameValueLayout>(R.id.nvTotalBudget).setValue(item.totalBudget.toAmountString())

        //未发行，发行中，已过期
        val status = item.status
        val showTextRes: String
        val bgRes: Int
        // Each branch assigns both bgRes and showTextRes, so the vals are definitely set after the
        // when. Status 2 shows the issuing label and 3 shows the expired label. Any other value,
        // including unexpected codes, falls into the not-issued branch.
        when (status) {
            //发行中-
            2 -> {
                bgRes = R.drawable.bg_solid_0bb03d_r2
                showTextRes = "发行中"
            }
            //已过期
            3 -> {
                bgRes = R.drawable.bg_solid_999999_r2
                showTextRes = "已过期"
            }
            //未发行
            else -> {
                bgRes = R.drawable.bg_solid_ff943e_r2
                showTextRes = "未发行"
                helper.itemView.findViewById<VariableTextView>(R.id.tv_expired).setBackgroundResource(bgRes)
            }
        }

        // The badge background, text colour and label are all set here on every bind, so a reused
        // row never shows the previous item's badge.
        helper.itemView.findViewById<VariableTextView>(R.id.tv_expired).setBackgroundResource(bgRes)
        helper.itemView.findViewById<VariableTextView>(R.id.tv_expired).setTextColor(mContext.resources.getColor(R.color.white))
        helper.itemView.findViewById<VariableTextView>(R.id.tv_expired).setText(showTextRes)

        // These byte flags show "是" only when the value equals exactly 1. A 0 or any other value
        // shows "否".
        helper.itemView.findViewById<NameValueLayout>(R.id.nvExistCompetitor).setValue(if (item.existCompetitor == 1.toByte()) "是" else "否")
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCompetitorAdvance).setValue(if (item.competitorAdvance == 1.toByte()) "是" else "否")

        helper.itemView.findViewById<NameValueLayout>(R.id.nvCompetitor).setValue(if (item.competitor == 1.toByte()) "是" else "否")
        // The commission-ratio row shows projectGrossProfit, or "--" when it is null.
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCommissionRatio).setValue(item.projectGrossProfit?.toString() ?: "--")
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCommissionAverage).setValue("${item.commissionAverage}")
        // The period code goes through toInt() and maps 1, 2, 3 and 4 to 3, 6, 9 and over 12
        // months. Any other code shows "--".
        helper.itemView.findViewById<NameValueLayout>(R.id.nvCommissionPeriod).setValue(
                when (item.projectCommissionPeriod.toInt()) {
            1 ->"3个月"
            2 ->"6个月"
            3 ->"9个月"
            4 ->"超过12个月"
            else -> "--"
        })

        helper.itemView.findViewById<TextView>(R.id.tvTargetDeal).text = "目标成交:${item.targetDealNum}套"
        helper.itemView.findViewById<TextView>(R.id.tvActualDeal).text = "实际成交:${item.actualDealNum}套"
        // A null dealNumRate still keeps the suffix, so the label reads "完成率:--%".
        helper.itemView.findViewById<TextView>(R.id.tvDealRatio).text = "完成率:${item.dealNumRate ?: "--"}%"
        helper.itemView.findViewById<TextView>(R.id.tvAlreadyWithdrawalSets).text = "已提现:${item.alreadyWithdrawalSets}套"
        helper.itemView.findViewById<TextView>(R.id.tvWaitingWithdrawalSets).text = "待提现:${item.waitingWithdrawalSets}套"
        helper.itemView.findViewById<TextView>(R.id.tvWaitingRedemption).text = "待兑换:${item.waitingRedemption}套"
    }
}
