/*
 * Binds one Metric per row of a number card, writing its name, value, unit and percentage into the
 * row's four text views. A null name, unit or percentage shows as empty text.
 */
package com.qualenor.main.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.asNumberFont
import com.quavanor.nh.ddxf.pojo.report.Metric

class CardDataAmountAdapter : BaseQuickAdapter<Metric, BaseViewHolder>(R.layout.main_lv_card_data_num_item) {

    override fun convert(helper: BaseViewHolder, item: Metric) {
        helper.itemView.run {
            findViewById<TextView>(R.id.tvDataLabel).text = item.name ?: ""
            findViewById<TextView>(R.id.tvDataAmount).apply {
                // The number font is applied before the text is set, and item.value is assigned as
                // is, with no fallback.
                asNumberFont().text = item.value
            }
            findViewById<TextView>(R.id.tvDataUnit).text = item.unit ?: ""
            findViewById<TextView>(R.id.tvDataPercent).text = item.percentStr ?: ""
        }
    }
}
