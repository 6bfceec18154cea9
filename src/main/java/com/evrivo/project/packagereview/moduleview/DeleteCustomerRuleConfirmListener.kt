/*
 * On confirm, hides the module and its receivable views and clears the three rule lists held by
 * the layout. It then marks the layout's AddSettlementDto with rule_type 1 and rule_operate 1 and
 * posts it on EventBus. AddPackageRuleActivity reads that pair as a delete: it drops all rules
 * from its own dto and shows the add-rule entry again.
 */
package com.evrivo.project.packagereview.moduleview

import android.view.View
import android.widget.LinearLayout

import com.evrivo.project.R
import com.quavanor.mobile.utils.isVisible

import org.greenrobot.eventbus.EventBus

/**
 * Confirm action for DeleteCustomerRuleClickListener. It hides the whole module and drops its rules before
 * announcing the change.
 */
internal class DeleteCustomerRuleConfirmListener constructor(private val owner: DeleteCustomerRuleClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.moduleLayout.isVisible(false)
        owner.moduleLayout.findViewById<LinearLayout>(R.id.llCustRecv_add).isVisible(false)
        owner.moduleLayout.findViewById<LinearLayout>(R.id.llCustAmounted).isVisible(false)
        owner.moduleLayout.receivableSettleableRules = null
        owner.moduleLayout.agentSettleableCriterias = null
        owner.moduleLayout.settlementAgentSettleableRules = null
        //处理 数据
        owner.moduleLayout.addSettlementDto!!.let {
            it.rule_type = 1
            it.rule_operate = 1
            EventBus.getDefault().post(owner.moduleLayout.addSettlementDto)

        }

    }
}
