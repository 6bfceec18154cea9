/*
 * Records an analytics event when the call button of the contact dialog is pressed, tagged with
 * the guide's project id and agent id.
 */
package com.evrivo.customer.ui.guide

import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.ReportCallMerchantDialog

internal class ContactAgentCallListener(private val holder: ContactAgentListener):
    ReportCallMerchantDialog.OnClickCallListener {
    /**
     * The phone number passed in is not used; both ids are read from the activity's guideInfo at
     * the moment of the click.
     */
    override fun onClickCall(phone: String?) {
        // The agent id is logged as null when guideInfo has no agent, so this never throws on a
        // missing agent.
        StatisticUtil.onEventParams(holder.activity.activity,
            "1032_leadDetailPage_contactMerchants_click",
            "houseprojectid",
            holder.activity.guideInfo!!.projectId.toString(),
            "agentId",
            holder.activity.guideInfo!!.agent?.run { agentId.toString() })
    }
}
