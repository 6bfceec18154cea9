/*
 * Opens a confirmation dialog for deleting the customer receivable rule.
 * DeleteCustomerRuleConfirmListener deletes on confirm and reads moduleLayout through this
 * listener, which is why that property is not private.
 */
package com.evrivo.project.packagereview.moduleview

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quavanor.mobile.dialog.ConfirmDialog

/**
 * Delete icon of the customer receivable rule: asks first, then drops the whole rule.
 */
internal class DeleteCustomerRuleClickListener(val moduleLayout: PackageCustomerModuleLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        ConfirmDialog.Builder(moduleLayout.context)
                .setTitle("确定删除客户收款规则吗?")
                .setOnConfirmListener(DeleteCustomerRuleConfirmListener(this))
                .create()
                .show((moduleLayout.context as FragmentActivity).supportFragmentManager, "del_customer_rule")
    }
}
