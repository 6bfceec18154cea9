/*
 * Binds each DealCouponInfo to one row of a BaseQuickAdapter list, showing its settings as
 * grey-labelled HTML lines and its redemption figures through getParseValue. The open-status
 * toggle uses the view's selected state as its open flag. Opening reports status 1 at once, while
 * closing goes through ConfirmDialog and reports 0 only on confirm. Row clicks and status changes
 * go to the OnSaleCenterCouponSelectListener held in selectListener; when it is null, a click only
 * flips the toggle's look.
 */
package com.evrivo.project.sales_center.adapter

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.projo.DealCouponInfo
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toAmountDynamicString
import kotlinx.android.synthetic.main.item_deal_coupon_open.view.*

class DealCouponItemAdapter(mData: MutableList<DealCouponInfo>) : BaseQuickAdapter<DealCouponInfo,
        BaseViewHolder>(R.layout.item_deal_coupon_open, mData) {
    // Receives row clicks and open/close changes; may be set directly or through
    // setOnSelectListener.
    var selectListener: OnSaleCenterCouponSelectListener? = null
    var couponType = 1

    override fun convert(helper: BaseViewHolder, item: DealCouponInfo) {
        helper.itemView.run {
            tv_goupon_id.text = "发行批次ID: ${item.activityId}"
            // 奖券面额 (纳税人类型)
            var str = "<font color='#666666'>奖券面额</font>" +
                    "&#8195;&#8195;&#8195;" + item.couponBaseAmount.toAmountDynamicString() + "元 (${item.taxPayer})"
            // Each label plus its em spaces (&#8195;) fills seven em widths so the values line up.
            // A four-character label gets three spaces, a six-character label one, and a
            // three-character label four.
            tv_goupon_amount.text = Html.fromHtml(str)

            // 活动期限
            str = "<font color='#666666'>活动期限</font>" +
                    "&#8195;&#8195;&#8195;" + "${DateUtils.getDateFromTimestamp(item.startTime, "yyyy.MM.dd")}-" +
                    "${DateUtils.getDateFromTimestamp(item.expireTime, "yyyy.MM.dd")}"
            tv_goupon_date.text = Html.fromHtml(str)

            // 兑换节点
            str = "<font color='#666666'>兑换节点</font>" +
                    "&#8195;&#8195;&#8195;" + item.exchangeNode
            tv_exchanged_node.text = Html.fromHtml(str)


            // 目标成交套数
            str = "<font color='#666666'>目标成交套数</font>" +
                    "&#8195;" + "${item.targetDealNum}套"
            tv_target_deal_amount.text = Html.fromHtml(str)

            // 总预算 = 奖券面额 × 目标成交套数
            str = "<font color='#666666'>总预算</font>" +
                    "&#8195;&#8195;&#8195;&#8195;" + "${if (item.targetDealNum==null) "0"
                    else (item.couponBaseAmount*item.targetDealNum).toAmountDynamicString()}元"
            // A null targetDealNum shows 0. Otherwise a face value of 500 with 10 target deals
            // shows a budget of 5000.
            tv_total_budget.text = Html.fromHtml(str)

            // 是否有竞对
            str = "<font color='#666666'>是否有竞对</font>" +
                    "&#8195;" + "&#8195;" + "${getTrueFalseStr(item.existCompetitor == 1)}"
            // Only a value of exactly 1 reads as yes; 0, or any other number, reads as no.
            tv_has_competitor.text = Html.fromHtml(str)

            // 竞对是否垫佣
            str = "<font color='#666666'>竞对是否垫佣</font>" +
                    "&#8195;" + "${getTrueFalseStr(item.competitorAdvance == 1)}"
            tv_competitor_commission.text = Html.fromHtml(str)

            // 贝壳是否进场
            str = "<font color='#666666'>贝壳是否进场</font>" +
                    "&#8195;${getTrueFalseStr(item.competitor == 1)}"
            tv_beike_join.text = Html.fromHtml(str)

            // 商户分佣比例
            str = "<font color='#666666'>商户分佣比例</font>" +
                    "&#8195;${item.projectGrossProfit.toAmountDynamicString()}%"
            tv_project_profit.text = Html.fromHtml(str)

            // 商户套均佣金
            str = "<font color='#666666'>商户套均佣金</font>" +
                    "&#8195;${item.commissionAverage}元"
            tv_avg_commission.text = Html.fromHtml(str)

            // 楼盘结佣周期
            str = "<font color='#666666'>楼盘结佣周期</font>" +
                    "&#8195;${getProjectPeriod(item.projectCommissionPeriod)}"
            // The period code is mapped to text by getProjectPeriod.
            tv_commission_period.text = Html.fromHtml(str)

///////////////////////兑换数据//////////////////////
            tv_target_amount.text = getParseValue(item.targetDealNum, "目标成交", "套")

            tv_real_amount.text = getParseValue(item.actualDealNum, "实际成交", "套")

            // The rate is scaled to a percentage and truncated by toLong, so 0.456 shows as 45%.
            tv_finish_percent.text = getParseValue((item.dealNumRate * 100).toLong(), "完成率" + "&#8195;", "%")

            tv_already_cash.text = getParseValue(item.alreadyWithdrawalSets, "已提现" + "&#8195;", "套")

            tv_wait_cash.text = getParseValue(item.waitingWithdrawalSets, "待提现" + "&#8195;", "套")

            tv_wait_exchanged.text = getParseValue(item.waitingRedemption, "待兑换" + "&#8195;", "套")

            tv_open_status.isVisible(item.showConfigStatusBtn)
            // Selected means the activity is open, so the toggle starts from item.valid.
            tv_open_status.isSelected = item.valid
            tv_open_status.setOnClickListener {
                // selected = open; closing needs confirmation, opening does not
                if (tv_open_status.isSelected)
                    // Closing cannot be undone, so the toggle is flipped only after the dialog is
                    // confirmed.
                    showConfirmDialog(item.activityId, tv_open_status, helper.adapterPosition)
                else {
                    // Opening needs no confirmation: the toggle flips at once and status 1 is
                    // reported with the row's current adapter position.
                    tv_open_status.isSelected = !tv_open_status.isSelected
                    if (selectListener != null)
                        selectListener!!.onOpenStatus(item.activityId, 1, helper.adapterPosition)
                }
            }
            // The review status is shown only when there is no status button, historyOpen is not 1
            // and the activity has not expired.
            ll_review_status.isVisible(!(item.showConfigStatusBtn || item.historyOpen == 1 || item.expired))
            tv_review_status.text = item.auditStatus
            tv_goupon_expired.isVisible(item.expired)

        }
        // Tapping anywhere on the row reports the activity id and current position, with 2 passed
        // as the coupon type.
        helper.convertView.setOnClickListener {
            if (selectListener != null)
                selectListener!!.onSelect(item.activityId, helper.adapterPosition, 2)
        }
    }

    // A null value renders the title followed by "--" instead of a number and unit.
    private fun getParseValue(data: Long?, title: String, unit: String): Spanned =
            if (data != null) {
                Html.fromHtml("<font color='#666666'>$title</font>&#8195;$data$unit")
            } else
                Html.fromHtml("<font color='#666666'>$title</font>&#8195;--")

    // The position is taken when the toggle is clicked, not when the dialog is confirmed. The cast
    // below needs the adapter's context to be an AppCompatActivity, or it throws
    // ClassCastException.
    private fun showConfirmDialog(activityId: Long, view: TextView, position: Int) {
        ConfirmDialog.Builder(mContext)
                .setContent("确认关闭该活动？关闭后活动将无法再次打开，且不再对经纪人展示。")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setOnConfirmListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Flipping here turns the selected (open) toggle off, so the toggle
                        // matches the status 0 that is reported next.
                        view.isSelected = !view.isSelected
                        if (selectListener != null)
                            selectListener!!.onOpenStatus(activityId, 0, position)
                    }
                })
                .create().show((mContext as AppCompatActivity).supportFragmentManager, "closeDialog")
    }

    fun setOnSelectListener(onSelectListener: OnSaleCenterCouponSelectListener) {
        selectListener = onSelectListener
    }

    // Maps the period code to text, for example 2 to six months. Any code outside 1 to 4 shows
    // "--".
    private fun getProjectPeriod(data: Int): String {
        return when (data) {
            1 -> "3个月"
            2 -> "6个月"
            3 -> "9个月"
            4 -> "超过12个月"
            else -> "--"
        }
    }

    private fun getTrueFalseStr(data: Boolean) =
            if (data) "是" else "否"

    // Callbacks for row selection, removal and open/close. In onOpenStatus, status 1 means opened
    // and 0 means closed.
    interface OnSaleCenterCouponSelectListener {
        fun onSelect(couponId: Long, p: Int, couponType: Int)

        fun onRemove(couponId: Long, p: Int)

        fun onOpenStatus(couponId: Long, status: Int, p: Int)
    }
}
