/*
 * Opens the contact dialog for a guide's agent, filling it with the agent's mobile and id and the
 * project id from guideInfo. Its chat and call buttons go to two listeners that keep a reference
 * back to this one, through which they reach the activity.
 */
package com.evrivo.customer.ui.guide

import android.view.View
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.ReportCallMerchantDialog

internal class ContactAgentListener(val activity: GuideDetailActivity):View.OnClickListener {
    override fun onClick(v: View) {
        // This event is logged before the dialog is built, so it is recorded even if guideInfo or
        // its agent is null and the click then throws.
        StatisticUtil.onEvent(activity.activity, "1032_takeLookList_contactMerchants_click")

        val dialog = ReportCallMerchantDialog.Builder()
            .setPhoneNum(activity.guideInfo!!.agent!!.mobile)
            .setAgentId(activity.guideInfo!!.agent!!.agentId)
            .setProjectId(activity.guideInfo!!.projectId)
            .setOnClickImListener(ContactAgentImListener(this))
            .setOnClickCallListener(ContactAgentCallListener(this))
            .build()
        // The dialog is shown on the activity's fragment manager under the fixed tag
        // ContactDialog.
        dialog.show(activity.supportFragmentManager, "ContactDialog")

    }
}
