/*
 * Binds each city string straight into tvCityName, using the list given to the constructor with no
 * filtering or removal of duplicates.
 */
package com.evrivo.project.plan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R

/**
 * The cities a plan is promoted in, one name a row.
 */
class PlanCityAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_plan_city, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvCityName, item)
    }
}
