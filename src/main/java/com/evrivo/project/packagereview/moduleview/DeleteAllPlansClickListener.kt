/*
 * Opens a confirmation dialog for deleting every commission plan. DeleteAllPlansConfirmListener
 * does the work and reaches the layout through this listener's public moduleLayout.
 */
package com.evrivo.project.packagereview.moduleview

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quavanor.mobile.dialog.ConfirmDialog

/**
 * Delete icon of the commission plans: asks first, then drops every plan.
 */
internal class DeleteAllPlansClickListener(val moduleLayout: PackageCustomerModuleLayout) : View.OnClickListener {
    /**
     * The layout's context must be a FragmentActivity, because its fragment manager shows the
     * dialog.
     */
    override fun onClick(v: View) {
        ConfirmDialog.Builder(moduleLayout.context)
                .setTitle("确定删除全部结佣计划吗?")
                .setOnConfirmListener(DeleteAllPlansConfirmListener(this))
                .create()
                .show((moduleLayout.context as FragmentActivity).supportFragmentManager, "del_all_plan")
    }
}
