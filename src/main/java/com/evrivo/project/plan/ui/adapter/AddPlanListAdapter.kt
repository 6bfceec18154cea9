/*
 * Binds each ProjectMarketInfo to one item_plan_add_list row showing only its title; rows change
 * through the list passed in.
 */
package com.evrivo.project.plan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMarketInfo

/**
 * The plans that a new plan can be copied from, one row per plan title.
 */
class AddPlanListAdapter(data: MutableList<ProjectMarketInfo>) :
    BaseQuickAdapter<ProjectMarketInfo, BaseViewHolder>(R.layout.item_plan_add_list, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectMarketInfo) {
        // A null title shows as --.
        helper.setText(R.id.copyMarketTitle, item.marketTitle ?: "--")
    }
}
