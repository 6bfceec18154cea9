/*
 * Binds project cards into the same row layout used for shop and project selection, writing only
 * the project name into the row's name text, with no icon or highlight applied.
 */
package com.qualenor.agent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.agent.R
import com.prinonia.mobile.epc.entity.ProjectCardDto

class ProjectAdapter :
    BaseQuickAdapter<ProjectCardDto, BaseViewHolder>(R.layout.agent_item_select_shop_store) {

    var key: String = ""

    override fun convert(helper: BaseViewHolder, item: ProjectCardDto) {
        helper.itemView.findViewById<TextView>(R.id.tvName).apply {
            text = item.projectName
        }
    }


}
