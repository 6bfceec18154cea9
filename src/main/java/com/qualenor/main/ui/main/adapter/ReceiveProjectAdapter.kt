/*
 * Binds each receivable-project row by putting a 1-based position prefix before the estate name
 * and showing the receivable total, formatted by toBigAmountString, with a 万元 suffix.
 */
package com.qualenor.main.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.toBigAmountString
import com.quavanor.nh.ddxf.option.output.report.RecvMonthProjectOutput
import kotlinx.android.synthetic.main.main_item_all_receive_project.view.*

class ReceiveProjectAdapter : BaseQuickAdapter<RecvMonthProjectOutput, BaseViewHolder>(R.layout.main_item_all_receive_project) {
    override fun convert(helper: BaseViewHolder, item: RecvMonthProjectOutput) {
        helper.itemView.run {
            // adapterPosition is 0-based, so the first row reads "1." before its estate name.
            tvHouseName.text = "${helper.adapterPosition + 1}." + item.estateName
            tvHouseAmount.text = "${item.receivableTotalAmount.toBigAmountString()}万元"
        }
    }
}
