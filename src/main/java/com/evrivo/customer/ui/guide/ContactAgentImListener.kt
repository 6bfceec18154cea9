/*
 * Starts a group chat with the guide's agent for the guide's project when the dialog's chat button
 * is pressed, through the activity's presenter.
 */
package com.evrivo.customer.ui.guide

import com.quavanor.mobile.dialog.ReportCallMerchantDialog

internal class ContactAgentImListener(private val holder: ContactAgentListener):
    ReportCallMerchantDialog.OnClickImListener {
    override fun onClickIm(agentId: Long?, projectId: Long?) {
        // The callback arguments are ignored. The ids are reread from guideInfo, whose agent must
        // be non-null.
        holder.activity.mPresenter.startGroupChat(holder.activity.guideInfo!!.agent?.agentId!!,
            holder.activity.guideInfo!!.projectId)
    }
}
