/*
 * Binds sort option titles, showing each name and marking it selected when its flag is 1.
 */
package com.qualenor.main.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.nh.ddxf.option.output.report.SortResp
import kotlinx.android.synthetic.main.main_item_sort_title.view.*

class SortTitleAdapter(data: List<SortResp>) :
    BaseQuickAdapter<SortResp, BaseViewHolder>(R.layout.main_item_sort_title, data) {
    override fun convert(helper: BaseViewHolder, item: SortResp) {
        with(helper.itemView){
            tvTitle.text =item.name
            // Only the value 1 counts as selected; any other value clears the selected state, so
            // recycled rows are reset.
            tvTitle.isSelected =item.selected==1
        }
    }
}
