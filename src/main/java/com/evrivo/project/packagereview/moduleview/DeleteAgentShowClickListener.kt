/*
 * Asks for confirmation before removing the agent-side display setting. Only a confirm clears the
 * layout's settlementAgentPresentationDto and hides the module; cancelling leaves both untouched.
 */
package com.evrivo.project.packagereview.moduleview

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.utils.isVisible

/**
 * Delete icon of the agent-side display: asks first, then hides the module and drops its setting.
 */
internal class DeleteAgentShowClickListener(private val moduleLayout: PackageAgentShowModuleLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast requires the layout's context to be a FragmentActivity, whose fragment manager
        // shows the dialog under the tag "del_agent_show".
        ConfirmDialog.Builder(moduleLayout.context)
                .setTitle("确定删除经纪端展示设置吗?")
                .setOnConfirmListener(View.OnClickListener {
                    // The setting is cleared before the module is hidden, so the hidden layout
                    // holds no leftover setting.
                    moduleLayout.settlementAgentPresentationDto = null
                    moduleLayout.isVisible(false)
                })
                .create()
                .show((moduleLayout.context as FragmentActivity).supportFragmentManager, "del_agent_show")
    }
}
