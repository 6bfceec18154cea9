/*
 * Binds each row of a manager sub-table list. It builds a title from the process month and the
 * data end date, shows the creation time and creator, and turns the process status code into a
 * colored tag. Codes 2 to 4 each set text, color and background, and any other code hides the tag.
 */
package com.evrivo.project.businessplan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.ddxf.option.output.trade.OperationPlanProcessListResp
import kotlinx.android.synthetic.main.pro_lv_item_manager_sub_table.view.*

class ManagerSubTableAdapter : BaseQuickAdapter<OperationPlanProcessListResp, BaseViewHolder>(R.layout.pro_lv_item_manager_sub_table){

    override fun convert(holder: BaseViewHolder?, item: OperationPlanProcessListResp) {
        with(holder!!.itemView) {
            //运营计划名称
            tvProjectName.text = "${item.processMonth.toDateString("yyyy.MM")} (截止${item.dataEndTime.toDateString("MM.dd")}) 楼盘经营子表"

            //创建时间
            tvTime.text =  item.createTime.toFullDateString()

            //提交人
            tvProjectManager.text = "楼盘经理: ${item.creatorName ?: "--"}"

            //状态
            tvTime.isVisible(true)
            // The tag is shown again before the switch because a recycled row may have been hidden
            // by the else branch for another item.
            tvTagStatus.isVisible(true)
            when (item.processStatus) {
                2 -> {
                    tvTagStatus.text = "待确认"
                    tvTagStatus.setTextColor(mContext.getResColor(R.color.cm_status_orange))
                    tvTagStatus.setBackgroundResource(R.drawable.btn_stroke_orange_r2)
                }
                3 -> {
                    tvTagStatus.text = "已确认"
                    tvTagStatus.setTextColor(mContext.getResColor(R.color.cm_status_green))
                    tvTagStatus.setBackgroundResource(R.drawable.btn_stroke_green_r2)
                }
                4 -> {
                    tvTagStatus.text = "已打回"
                    tvTagStatus.setTextColor(mContext.getResColor(R.color.cm_status_red))
                    tvTagStatus.setBackgroundResource(R.drawable.btn_stroke_red_r2)
                }
                else -> {
                    tvTagStatus.isVisible(false)
                }
            }
        }
    }
}
