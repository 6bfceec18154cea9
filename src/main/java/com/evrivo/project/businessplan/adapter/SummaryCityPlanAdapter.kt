/*
 * Binds each city operation plan row. The title comes from the plan month, and the branch and
 * manager lines are built by joining names from branchList with "、". A divider is shown by
 * comparing this row's plan month with the previous row's. The status label text comes straight
 * from statusDesc, while PlanStatusEnum only picks its color and border. Each joined list falls
 * back to "--" when it yields nothing.
 */
package com.evrivo.project.businessplan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.CityOperationPlanListOutput
import com.evrivo.project.event.PlanStatusEnum
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.utils.toListString
import kotlinx.android.synthetic.main.lv_item_city_summary_plan.view.*

class SummaryCityPlanAdapter : BaseQuickAdapter<CityOperationPlanListOutput, BaseViewHolder>(R.layout.lv_item_city_summary_plan) {

    override fun convert(holder: BaseViewHolder?, item: CityOperationPlanListOutput) {
        with(holder!!.itemView) {
            tvTitle.text = "${item.planMonth.toDateString("yyyy.MM")}城市经营计划"
            // A null branchList short-circuits the chain to null, and a joined string that
            // notEmpty rejects also falls back to "--".
            tvBranchNameInfo.text = "所属城市公司: ${item.branchList?.map { it.branchName }?.toListString("、").takeIf { it.notEmpty() } ?: "--"}"

            //分割线
            if (holder.adapterPosition != 0) {
                // As in the other plan lists, row n is compared with row n-1, and the divider is
                // shown only when DateUtils.isSameMonth holds. Row 0 hides it.
                val outputPreMonth = (getItem(holder.adapterPosition - 1) as CityOperationPlanListOutput).planMonth
                val outputCurMonth = item.planMonth
                viewItemDiv.isVisible(DateUtils.isSameMonth(outputPreMonth, outputCurMonth))
            } else {
                // 第一项不展示
                viewItemDiv.isVisible(false)
            }

            tvTime.text = item.lastTime.toFullDateString()

            // 分公司负责人
            val managerNameList = ArrayList<String>()
            item.branchList?.forEach {
                it.branchManagerList.forEach { manager ->
                    managerNameList.add(manager.userName)
                }
            }
            // distinct drops repeated user names, so a manager listed under two branches appears
            // once; for example, [A, B, A] becomes "A、B".
            tvManager.text = "分公司负责人: ${managerNameList.distinct().toListString("、").takeIf { it.notEmpty() } ?: "--"}"

            tvStatus.text = item.statusDesc ?: "--"
            // Text and style come from different fields. CONFIRMED is green, REJECTED is red, and
            // TBC or any other status is orange, regardless of what statusDesc says.
            val planStatus = PlanStatusEnum.get(item.status)
            tvStatus.setTextColor(
                    mContext.getResColor(
                            when (planStatus) {
                                PlanStatusEnum.CONFIRMED -> {
                                    R.color.cm_status_green
                                }
                                PlanStatusEnum.REJECTED -> {
                                    R.color.cm_status_red
                                }
                                else -> {
                                    R.color.cm_status_orange
                                }
                            }
                    )
            )
            tvStatus.setBackgroundResource(
                    when (planStatus) {
                        PlanStatusEnum.CONFIRMED -> {
                            R.drawable.btn_stroke_green_r2
                        }
                        PlanStatusEnum.REJECTED -> {
                            R.drawable.btn_stroke_red_r2
                        }
                        else -> {
                            R.drawable.btn_stroke_orange_r2
                        }
                    }
            )
        }
    }
}
