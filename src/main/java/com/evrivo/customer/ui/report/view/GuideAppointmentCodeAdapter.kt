/*
 * Fills one row per ReportInfo with the estate name, the customer and the agent each as name and
 * mobile, and the guide apply time as a full date string.
 */
package com.evrivo.customer.ui.report.view

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.customer.R
import com.evrivo.customer.entity.ReportInfo
import com.quavanor.mobile.utils.toFullDateString

/**
 * A guide record that an appointment code may belong to: project, customer, agent and time.
 */
class GuideAppointmentCodeAdapter(val activity: Activity, data: List<ReportInfo>) :
    BaseQuickAdapter<ReportInfo, BaseViewHolder>(R.layout.item_guide_appointment_code, data) {

    override fun convert(helper: BaseViewHolder, item: ReportInfo) {
        helper.setText(R.id.tvHouseName, item.estate?.estateName ?: "")
        // Missing parts become empty strings, so a record without a customer shows a single space
        // rather than null text.
        helper.setText(R.id.tvCustName, "${item.customer?.customerName ?: ""} ${item.customer?.customerMobile ?: ""}")
        helper.setText(R.id.tvAgentName, "${item.agent?.agentName ?: ""} ${item.agent?.mobile ?: ""}")
        helper.setText(R.id.referralTime, item.applyGuideTime.toFullDateString())
    }
}
