/*
 * Binds KeyValue rows for the popup layout the same way as the list adapter: the key is the label,
 * the enabled flag comes from the entry, and a row is selected when its value equals the stored
 * Int. No child click is registered for the row content.
 */
package com.qualenor.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanor.mobile.R
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.widget.CombineIconTextLayout

class ChooseItemPopAdapter(data: MutableList<KeyValue>) :
    BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.cm_item_lv_choose_pop_item, data) {

    private var selectVaule = -1

    override fun convert(helper: BaseViewHolder, item: KeyValue) {
        helper.itemView.run {
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setLabel(item.key)
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setEnabled(item.isEnable)
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setSelected(item.value == selectVaule)
        }
    }

    /**
     * This only stores the value, and it takes effect when rows are next bound.
     */
    fun setSelectValue(select: Int) {
        selectVaule = select
    }
}
