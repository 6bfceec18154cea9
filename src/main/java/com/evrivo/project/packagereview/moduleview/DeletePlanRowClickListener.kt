/*
 * Works only on views: the row leaves the container, but no plan data in the layout or the
 * activity changes.
 */
package com.evrivo.project.packagereview.moduleview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evrivo.project.R
import com.prinonia.mobile.epc.widget.FontIconView

/**
 * Delete icon of a plan row in the module: removes the row whose icon was tapped and renumbers the
 * rest.
 */
internal class DeletePlanRowClickListener(private val moduleLayout: PackageCustomerModuleLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        val container = moduleLayout.findViewById<LinearLayout>(R.id.rl_add_package_plan_container)
        for (p in 0 until container.childCount) {
            // A row is matched by comparing its delete icon's tag with the tapped icon's tag, so
            // each row needs a distinct tag; only the first match is removed.
            if (container.getChildAt(p).findViewById<FontIconView>(R.id.tv_item_plan_Delete).tag == v.tag) {
                container.removeViewAt(p)
                break
            }
        }
        // Renumbers from 1 in container order: deleting the second of three rows leaves 结佣计划1 and
        // 结佣计划2.
        for (p in 0 until container.childCount) {
            container.getChildAt(p).findViewById<TextView>(R.id.tvPlanIndex).text = "结佣计划${p + 1}"
        }
    }
}
