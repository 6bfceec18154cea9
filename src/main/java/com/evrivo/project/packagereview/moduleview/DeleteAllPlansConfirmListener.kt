/*
 * Resets the plan section after confirmation. It clears the layout's plan data, empties both plan
 * containers, hides the plan views and shows tv_plan again, then clears the plans held by the
 * activity.
 */
package com.evrivo.project.packagereview.moduleview

import android.view.View
import android.widget.LinearLayout

import com.evrivo.project.R
import com.evrivo.project.packagereview.ui.AddPackageRuleActivity
import com.quavanor.mobile.utils.isVisible
import com.prinonia.mobile.epc.widget.FontIconView

/**
 * Confirm action for DeleteAllPlansClickListener. It clears all plan rows in both add and view sections
 * and shows tv_plan again.
 */
internal class DeleteAllPlansConfirmListener constructor(private val owner: DeleteAllPlansClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both the layout's copy and the activity's copy of the plans are cleared; submit checks
        // the activity's copy, which then is null and prompts for plans again.
        owner.moduleLayout.settlementAgentSettleableRules = null
        owner.moduleLayout.findViewById<FontIconView>(R.id.tv_plan).isVisible(true)
        owner.moduleLayout.findViewById<LinearLayout>(R.id.ll_pay_commission_view_item).isVisible(false)
        // removeAllViews drops the plan rows themselves, so a later DeletePlanRowClickListener
        // finds no rows to match.
        owner.moduleLayout.findViewById<LinearLayout>(R.id.rl_add_package_plan_container).removeAllViews()
        owner.moduleLayout.findViewById<LinearLayout>(R.id.ll_all_item_rule_view).removeAllViews()
        owner.moduleLayout.findViewById<LinearLayout>(R.id.ll_pay_commission_add_item).isVisible(false)
        //处理 数据
        (owner.moduleLayout.context as AddPackageRuleActivity).setAddRuleSettlementDtoCustomer(null)
    }
}
