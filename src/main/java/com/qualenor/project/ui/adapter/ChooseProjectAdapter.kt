/*
 * Lists ProjectCardDto rows labelled by project name and marks the row whose projectId equals the
 * stored Long selection. Row taps reach the child-click listener.
 */
package com.qualenor.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavanor.mobile.R
import com.quavanor.mobile.widget.CombineIconTextLayout
import com.prinonia.mobile.epc.entity.ProjectCardDto

class ChooseProjectAdapter(data: List<ProjectCardDto>) :
    BaseQuickAdapter<ProjectCardDto, BaseViewHolder>(R.layout.cm_item_lv_choose_item, data) {

    /**
     * -1L matches no project unless some projectId is -1. Unlike the KeyValue adapters, no enabled
     * state is set here.
     */
    private var selectVaule = -1L

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: ProjectCardDto) {
        helper.itemView.run {
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setLabel(item.projectName)
            findViewById<CombineIconTextLayout>(R.id.layoutContent).setSelected(item.projectId == selectVaule)

        }

        helper.addOnClickListener(R.id.layoutContent)
    }

    /**
     * This only stores the id, so a notify call is needed before the selection is redrawn.
     */
    fun setSelectValue(select: Long) {
        selectVaule = select
    }
}
