/*
 * Binds each AgentStoreSummaryOutput into one row of the item_lv_store layout. It fills the store
 * name, the location, the agent counts and the broker details, and gives fallback text when a
 * nullable field is null. Tapping the phone number starts a call to the broker.
 */
package com.qualenor.main.ui.home.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.nh.ddxf.option.output.report.AgentStoreSummaryOutput

import kotlinx.android.synthetic.main.item_lv_store.view.*

class StoreAdapter : BaseQuickAdapter<AgentStoreSummaryOutput, BaseViewHolder>(R.layout.item_lv_store) {

    override fun convert(helper: BaseViewHolder, item: AgentStoreSummaryOutput) {
        // run makes this row's itemView the receiver, so the synthetic view properties and context
        // all resolve against this row.
        helper.itemView.run {
            tvStoreName.text = item.storeName ?: "经纪门店"
            tvTotalAgent.text = "注册经纪人: ${item.registerAgentTotal}"
            tvLoc.text = "${item.cityName ?: ""}  ${item.districtName ?: ""}"
            tvRecordAgent.text = "报备: ${item.recordAgentTotal}"
            tvGuideAgent.text = "带看: ${item.guideAgentTotal}"
            tvDealAgent.text = "成交: ${item.dealAgentTotal}"
            tvAgentBroker.text = "商服专员: ${item.brokerName ?: "--"}"
            tvAgentPhone.text = item.brokerMobile ?: ""

            tvAgentPhone.setOnClickListener {
                // The view's context is cast to Activity, so the list must be inflated with an
                // Activity context or this cast throws.
                AndroidUtils.call(context as Activity, item.brokerMobile)
            }
        }
    }
}
