/*
 * Renders step descriptions as a numbered vertical flow, one row per string.
 */
package com.quavanor.mobile.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanor.mobile.R
import com.quavanor.mobile.utils.isVisible

class FlowChartAdapter(flowDescList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.cm_item_lv_flow_chart, flowDescList) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val count = itemCount
        helper.itemView.run {
            // The connector line shows under every row except the last. With three steps,
            // positions 0 and 1 show it and position 2 does not.
            findViewById<View>(R.id.lineVertical).isVisible(helper.adapterPosition < count - 1)
            // Step numbers are 1-based, so position 0 shows "1".
            findViewById<TextView>(R.id.tvIndex).text = (helper.adapterPosition + 1).toString()
            findViewById<TextView>(R.id.tvDesc).text = item
        }

    }
}
