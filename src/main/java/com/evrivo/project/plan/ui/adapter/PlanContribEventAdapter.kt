/*
 * Adapter over AppealEventOutput rows inflated from item_plan_contrib_event. It is created with no
 * data, so rows arrive later through the adapter's own data methods.
 */
package com.evrivo.project.plan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.nh.ddxf.option.output.neworder.AppealEventOutput

/**
 * The event log rows of a process detail page; AppealEventOutput carries no field the page reads.
 */
class PlanContribEventAdapter :
    BaseQuickAdapter<AppealEventOutput, BaseViewHolder>(R.layout.item_plan_contrib_event) {

    override fun convert(helper: BaseViewHolder, item: AppealEventOutput) {
    }
}
