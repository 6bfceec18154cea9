/*
 * Binds each business plan row, showing the plan month as a title, a year header, the last time,
 * the manager and a status tag. A row shows the year header only when it is first or its year
 * differs from the previous item's year, and the divider follows the opposite rule. Grouping
 * therefore depends on same-year plans being adjacent in the data. Plans whose status is unknown
 * or staging replace the manager line with a prompt and hide the time.
 */
package com.evrivo.project.businessplan.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.ProjectPlanListBaseOutput
import com.evrivo.project.event.PlanStatusEnum
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.displayText
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString

class BusinessPlanAdapter : BaseQuickAdapter<ProjectPlanListBaseOutput, BaseViewHolder>(R.layout.lv_item_business_plan) {
    override fun convert(holder: BaseViewHolder?, item: ProjectPlanListBaseOutput) {
        with(holder!!.itemView){
            findViewById<TextView>(R.id.tvProjectName).apply {
                text = item.planMonth.toDateString("yyyy.MM") + " 楼盘经营计划"
            }
            findViewById<TextView>(R.id.tvYear).apply {
                text = item.planMonth.toDateString("yyyy")
            }
            // Example: if the previous item is in one year and this item is in the next,
            // isSameYear is false, so the header is shown and the divider is hidden.
            holder.adapterPosition.let {
                if (it != 0){
                    val lastData = getItem(it-1)
                    val isSameYear = DateUtils.isSameYear(lastData.planMonth,item.planMonth)
                    findViewById<LinearLayout>(R.id.llYear).isVisible(!isSameYear)
                    findViewById<View>(R.id.viewItemDiv).isVisible(isSameYear)
                } else {
                    findViewById<LinearLayout>(R.id.llYear).isVisible(true)
                    findViewById<View>(R.id.viewItemDiv).isVisible(false)
                }
            }
            findViewById<TextView>(R.id.tvTime).apply{
                text = item.lastTime.toFullDateString()
            }
            findViewById<TextView>(R.id.tvManager).apply {
                text = "楼盘经理: ${item.projectManagerName ?: "--"}"
                // The colour is reset on every bind because recycled rows may still carry the
                // prompt colour from the staging branch below.
                setTextColor(getResColor(mContext, R.color.cm_text_01))
            }
            // Visibility is restored for the same reason, since the staging branch hides this
            // view.
            findViewById<TextView>(R.id.tvTime).isVisible(true)
            // get may return null for a status code it does not know, and that null is handled
            // exactly like STAGING.
            val mStatus = PlanStatusEnum.get(item.status)
            findViewById<TextView>(R.id.tvBranchStatus).displayText(item.statusDesc)
            if (mStatus == null || mStatus == PlanStatusEnum.STAGING){
                findViewById<TextView>(R.id.tvManager).apply{
                    text = "还未录完，请继续录入并提交"
                    setTextColor(getResColor(mContext, R.color.cm_text_09))
                }
               findViewById<TextView>(R.id.tvTime).isVisible(false)
            }
            // A null status, staging, and any status other than confirmed or rejected all fall to
            // orange text with an orange border.
            findViewById<TextView>(R.id.tvBranchStatus).apply {
                setTextColor(
                    getResColor(
                        mContext,
                        when(mStatus){
                            PlanStatusEnum.CONFIRMED -> R.color.cm_status_green
                            PlanStatusEnum.REJECTED -> R.color.cm_status_red
                            else -> R.color.cm_status_orange
                        }
                    )
                )
                setBackgroundResource(
                    when(mStatus){
                    PlanStatusEnum.CONFIRMED -> R.drawable.btn_stroke_green_r2
                    PlanStatusEnum.REJECTED -> R.drawable.btn_stroke_red_r2
                    else -> R.drawable.btn_stroke_orange_r2
                    }
                )
            }
        }
    }
}
