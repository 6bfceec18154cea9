/*
 * Binds each city process row, with a title built from the process month, the data end date and
 * the project name, plus the creation time, the creator and a status tag. processStatus 2, 3 and 4
 * give orange, green and red tags, and any other value hides the tag.
 */
package com.evrivo.project.businessplan.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.ddxf.option.output.trade.OperationPlanProcessListResp

class CityProcessAdapter : BaseQuickAdapter<OperationPlanProcessListResp, BaseViewHolder>(R.layout.pro_lv_item_city_sub_table) {
    override fun convert(holder: BaseViewHolder?, item: OperationPlanProcessListResp) {
        with(holder!!.itemView){
            findViewById<TextView>(R.id.tvProjectName).apply {
                // The title takes the form "yyyy.MM (截止MM.dd) name", and "--" replaces the name
                // when projectName is null.
                text = item.processMonth.toDateString("yyyy.MM") + " (截止" +item.dataEndTime.toDateString("MM.dd")+
                        ") " + (item.projectName ?: "--")
            }
           findViewById<TextView>(R.id.tvTime).apply{
                text = item.createTime.toFullDateString()
            }
            findViewById<TextView>(R.id.tvProjectManager).apply {
                text = "楼盘经理: ${item.creatorName ?: "--"}"
            }
            findViewById<TextView>(R.id.tvTime).isVisible(true)
            // The tag is made visible again on every bind because the else branch hides it and
            // rows are recycled.
            findViewById<TextView>(R.id.tvTagStatus).isVisible(true)
            when(item.processStatus){
                2->{
                    findViewById<TextView>(R.id.tvTagStatus).apply {
                        text = "待确认"
                        setTextColor(getResColor(mContext, R.color.cm_status_orange))
                        setBackgroundResource(R.drawable.btn_stroke_orange_r2)
                    }
                }
                3->{
                    findViewById<TextView>(R.id.tvTagStatus).apply {
                        text = "已确认"
                        setTextColor(getResColor(mContext, R.color.cm_status_green))
                        setBackgroundResource(R.drawable.btn_stroke_green_r2)
                    }
                }
                4->{
                    findViewById<TextView>(R.id.tvTagStatus).apply {
                        text = "已打回"
                        setTextColor(getResColor(mContext, R.color.cm_status_red))
                        setBackgroundResource(R.drawable.btn_stroke_red_r2)
                    }
                }
                else->{
                    // Codes other than 2, 3 and 4 leave the row without a status tag.
                    findViewById<TextView>(R.id.tvTagStatus).isVisible(false)
                }
            }

        }
    }
}
