/*
 * Runs on the dialog's confirm; it ignores the clicked view and reaches back through the click
 * listener for both the row view and the activity.
 */
package com.evrivo.project.packagereview.ui

import android.view.View

import com.evrivo.project.R
import com.prinonia.mobile.epc.widget.FontIconView

/**
 * Passes the row's delete icon on to del_rule, which finds the row by the icon's tag.
 */
class DeleteAddedPlanRowConfirmListener(private val outerInstance: DeleteAddedPlanRowClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        outerInstance.activity.del_rule(outerInstance.item_view.findViewById<FontIconView>(R.id.tv_item_plan_Delete))
    }
}
