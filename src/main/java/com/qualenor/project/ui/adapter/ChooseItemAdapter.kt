/*
 * Shows KeyValue entries as rows labelled by key and marks the row whose value equals the stored
 * selection. Taps on the row content go to the adapter's child-click listener.
 */
package com.qualenor.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanor.mobile.R
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.widget.CombineIconTextLayout

class ChooseItemAdapter(data: List<KeyValue>) :
    BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.cm_item_lv_choose_item, data) {

    /**
     * -1 matches no row until a selection is set, unless an item's own value is -1.
     */
    private var selectVaule = -1

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: KeyValue) {
        helper.itemView.run {
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setLabel(item.key)
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setEnabled(item.isEnable)
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setSelected(item.value == selectVaule)

        }

        helper.addOnClickListener(R.id.layoutContent)
    }

    /**
     * This only stores the value, so rows already on screen keep their old state until they are
     * rebound, for example by a notify call.
     */
    fun setSelectValue(select: Int) {
        selectVaule = select
    }
}
