/*
 * Renders settlement packages as single-choice rows and reports the one the user picks. convert
 * fills each row from a SettlementBaseResp and joins its commission batches into one multi-line
 * text. A click on the row content runs onSelect, which clears isSelect on every item, marks the
 * tapped one, redraws the whole list and then calls the registered listener. setSelectPackage sets
 * the same flags by settlementId but does not call the listener. The selection state lives on the
 * data items themselves, not in the adapter.
 */
package com.qualenor.main.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.PackageHelperCommon
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import kotlinx.android.synthetic.main.item_select_combo.view.*

class SelectComboAdapter : BaseQuickAdapter<SettlementBaseResp, BaseViewHolder>(R.layout.item_select_combo) {

    override fun convert(helper: BaseViewHolder, item: SettlementBaseResp) {
        helper.itemView.run {
            tvPackageName.text = item.settlementName
            btnSelect.setIconSelectColor(CustomizeStyleUtils.getDevelopSettingMainColor())
            btnSelect.isSelected = item.isSelect
            nvCommission.value = PackageHelperCommon().getPercentAndAmountStr(item.settleablePercentOfPrice,item.settleableAmount)
            // status 1 shows tagStatus, anything else (including null) shows tagStatus1
            tagStatus.isVisible(item.status == 1.toByte())
            tagStatus1.isVisible(item.status != 1.toByte())
            tagShow.isVisible(item.showStatus == 1.toByte())
            nvTime.value = item.createTime.toFullDateString()

            val buffer = StringBuffer()
            // Each batch adds a line such as "X后结佣30%", with "--" standing in for a null nodeName;
            // the trailing newline is removed below.
            item.settlementCommissionBatchRespList.forEach {
                buffer.append("${it.nodeName ?: "--"}后结佣${it.proportion}%\n")
            }
            if (buffer.isNotEmpty()) {
                buffer.deleteCharAt(buffer.length - 1)
            }

            // An empty batch list leaves the buffer empty, so the row shows "--".
            nvBatch.value = if (buffer.toString().notEmpty()) buffer.toString() else "--"

            llContent.setOnClickListener {
                onSelect(helper.adapterPosition)
            }
        }
    }

    private fun onSelect(pos : Int) {
        // Ignores NO_POSITION (-1) and any position past the end of the current data.
        if(pos >= 0 && pos < data.size){
            data.forEach {
                it.isSelect = false
            }

            data[pos].isSelect = true
            notifyDataSetChanged()

            onSelectListener?.run { onSelect(data[pos]) }
        }
    }

    // Matching is by settlementId, so an id that matches no item leaves every row unselected.
    fun setSelectPackage(packageId : Long){
        data.forEach {
            it.isSelect = it.settlementId == packageId
        }
        notifyDataSetChanged()
    }

    interface OnSelectListener{
        fun onSelect(selectedPackage : SettlementBaseResp)
    }

    private var onSelectListener : OnSelectListener? = null

    fun setOnSelectListener(onSelectListener : OnSelectListener){
        this.onSelectListener = onSelectListener
    }
}
