/*
 * Shows each VisitGiftEntity's batch id, gift name and date range, with a switch that reflects
 * activityStatus. A tap does not change the entity; it only reports the wanted status and row
 * position to the listener. The row therefore keeps its look until the data is updated and the row
 * is redrawn.
 */
package com.evrivo.project.sales_center.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.VisitGiftEntity
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.VariableTextView

/**
 * One visit gift batch per row; its switch asks to close an open batch (status 0) or open a closed one (1).
 */
class VisitGiftItemAdapter(mData: MutableList<VisitGiftEntity>) :
        BaseQuickAdapter<VisitGiftEntity, BaseViewHolder>(R.layout.item_visit_gift, mData) {

    private var selectListener: OnVisitGiftSelectListener? = null

    fun setOnSelectListener(listener: OnVisitGiftSelectListener) {
        selectListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: VisitGiftEntity) {
        // Only activityStatus 1 counts as open, and any other value shows the 发行 label.
        val open = item.activityStatus == 1
        helper.itemView.findViewById<TextView>(R.id.tv_goupon_id).text = "发行批次ID: ${item.activityId}"
        helper.itemView.findViewById<TextView>(R.id.tv_gift_name).text = item.giftName ?: "--"
        helper.itemView.findViewById<TextView>(R.id.tv_goupon_date).text =
                "${item.startTime.toDateString()}-${item.expireTime.toDateString()}"
        helper.itemView.findViewById<VariableTextView>(R.id.tv_open_status).apply {
            isSelected = open
            text = if (open) "关闭" else "发行"
            setOnClickListener {
                // adapterPosition is read at tap time, so it follows the row after inserts or
                // removals; for example, an open batch at row 2 sends (activityId, 0, 2).
                selectListener?.onOpenStatus(item.activityId, if (open) 0 else 1, helper.adapterPosition)
            }
        }
    }

    interface OnVisitGiftSelectListener {
        fun onOpenStatus(activityId: Long, status: Int, p: Int)
    }
}
