/*
 * Shows a ConfirmDialog for the row in item_view and, on confirm, hands over to
 * DeleteAddedPlanRowConfirmListener, which reads activity and item_view back from this listener.
 */
package com.evrivo.project.packagereview.ui

import android.view.View
import com.quavanor.mobile.dialog.ConfirmDialog

/**
 * Delete icon of a plan row added on the page: asks first, then removes the row.
 */
class DeleteAddedPlanRowClickListener(val activity: CustomerRulePlanOperateActivity, val item_view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        ConfirmDialog.Builder(activity)
                .setTitle("确定删除此结佣计划吗?")
                .setOnConfirmListener(DeleteAddedPlanRowConfirmListener(this))
                .create()
                .show(activity.supportFragmentManager, "del_rule")
    }
}
