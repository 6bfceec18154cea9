/*
 * Binds each city project plan row in a quick-adapter list. It fills the estate name, update time
 * and manager line, turns the online status code and the plan status into colored tags, and shows
 * a divider by comparing this row's plan month with the previous row's. Every branch of each
 * status switch sets text, color and background together, so a recycled row never keeps another
 * item's styling. The divider step reads the neighbouring item through getItem, so it depends on
 * the order of the adapter's data.
 */
package com.evrivo.project.businessplan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.ProjectPlanListBaseOutput
import com.evrivo.project.event.PlanStatusEnum
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toFullDateString
import kotlinx.android.synthetic.main.lv_item_city_project_plan.view.*

class CityProjectPlanAdapter : BaseQuickAdapter<ProjectPlanListBaseOutput, BaseViewHolder>(R.layout.lv_item_city_project_plan) {

    override fun convert(holder: BaseViewHolder?, item: ProjectPlanListBaseOutput) {
        with(holder!!.itemView) {
            // 楼盘名称
            tvBranchName.text = item.estateName ?: "--"

            // 项目状态
            tvTagStatus.isVisible(true)
            // The tag is made visible before the switch because a recycled row may have been
            // hidden by the else branch for another item. For example, status 2 gives "在线" in
            // blue, while 0 or 4 hide the tag.
            when (item.projectOnlineStatus) {
                1 -> {
                    tvTagStatus.text = "未上线"
                    tvTagStatus.setTextColor(mContext.getResColor(R.color.cm_status_orange))
                    tvTagStatus.setBackgroundResource(R.drawable.btn_stroke_orange_r2)
                }
                2 -> {
                    tvTagStatus.text = "在线"
                    tvTagStatus.setTextColor(mContext.getResColor(R.color.cm_text_blue))
                    tvTagStatus.setBackgroundResource(R.drawable.btn_stroke_blue_r2)
                }
                3 -> {
                    tvTagStatus.text = "已下线"
                    tvTagStatus.setTextColor(mContext.getResColor(R.color.cm_text_09))
                    tvTagStatus.setBackgroundResource(R.drawable.btn_stroke_999_r2)
                }
                else -> tvTagStatus.isVisible(false)
            }

            // 分割线
            if (holder.adapterPosition != 0) {
                // For adapterPosition 3 this reads item 2. The divider is shown only when
                // DateUtils.isSameMonth reports both plan months as the same month. Row 0 has no
                // predecessor, so its divider is hidden.
                val outputPreMonth = (getItem(holder.adapterPosition - 1) as ProjectPlanListBaseOutput).planMonth
                val outputCurMonth = item.planMonth
                viewItemDiv.isVisible(DateUtils.isSameMonth(outputPreMonth, outputCurMonth))
            } else {
                // 第一项不展示
                viewItemDiv.isVisible(false)
            }

            // 时间
            tvTime.text = (item.lastTime).toFullDateString()
            // 责任人
            tvManager.text = "楼盘经理: ${item.projectManagerName ?: "--"} ${item.branchName ?: ""}"

            // 计划状态
            val planStatus = PlanStatusEnum.get(item.status)

            // TBC and any status other than the three named ones both use orange, but only TBC
            // reads "待确认". Everything else, whatever PlanStatusEnum.get returns, is labelled
            // "待提交".
            when (planStatus) {
                PlanStatusEnum.CONFIRMED -> {
                    tvBranchStatus.text = "已确认"
                    tvBranchStatus.setTextColor(mContext.getResColor(R.color.cm_text_green))
                    tvBranchStatus.setBackgroundResource(R.drawable.btn_stroke_green_r2)
                }
                PlanStatusEnum.TBC -> {
                    tvBranchStatus.text = "待确认"
                    tvBranchStatus.setTextColor(mContext.getResColor(R.color.cm_status_orange))
                    tvBranchStatus.setBackgroundResource(R.drawable.btn_stroke_orange_r2)
                }
                PlanStatusEnum.REJECTED -> {
                    tvBranchStatus.text = "已打回"
                    tvBranchStatus.setTextColor(mContext.getResColor(R.color.cm_status_red))
                    tvBranchStatus.setBackgroundResource(R.drawable.btn_stroke_red_r2)
                }
                else -> {
                    tvBranchStatus.text = "待提交"
                    tvBranchStatus.setTextColor(mContext.getResColor(R.color.cm_status_orange))
                    tvBranchStatus.setBackgroundResource(R.drawable.btn_stroke_orange_r2)
                }
            }
        }
    }
}
