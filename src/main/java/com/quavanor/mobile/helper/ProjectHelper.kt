/*
 * Resolves projects from the shared list held in CommonConstant.PROJECT_LIST and shows pickers for
 * choosing one. The two lookups ask PermissionModel to load the list when it is null or empty.
 * They then read the shared list straight away, so they see only what it holds at that moment. The
 * two picker methods instead fetch through getProjectList with a callback. On success they build a
 * popup or a dialog from the returned list. On failure they show the response message as a toast.
 */
package com.quavanor.mobile.helper

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.quavanor.mobile.basecore.utils.view.FToastUtils
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.dialog.ChooseProjectDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.model.PermissionModel
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.prinonia.mobile.epc.entity.ProjectCardDto
import com.prinonia.mobile.epc.manager.CommonConstant

class ProjectHelper {
    fun getProjectNameById(projectId: Long): String? {
        if (CommonConstant.PROJECT_LIST.isNullOrEmpty()) {
            PermissionModel().getProjectList(null)
        }
        // Returns null when the list is null, has no entries, or has no matching id. With
        // duplicate ids, the first match wins.
        return CommonConstant.PROJECT_LIST?.firstOrNull { it.projectId == projectId }?.projectName
    }


    fun getDefaultProject(): ProjectCardDto? {
        if (CommonConstant.PROJECT_LIST.isNullOrEmpty()) {
            PermissionModel().getProjectList(null)
        }
        // Treats the first cached entry as the default, or null when nothing is cached.
        return CommonConstant.PROJECT_LIST?.firstOrNull()
    }

    fun showChooseProjectPop(view: View, selectProjectId: Long, listener: ChooseItemDialog.OnDialogItemClickListener, hasAllProject: Boolean = false, anchorView: ViewGroup? = null) {
        PermissionModel().getProjectList(object : IRequestResult<List<ProjectCardDto>> {
            override fun onSuccess(result: List<ProjectCardDto>) {
                // Copies the result so that inserting the placeholder leaves the callback's list
                // unchanged.
                val list = result.toMutableList()
                if (hasAllProject) {
                    // Puts an id-0 entry at the top, so a selectProjectId of 0 highlights this
                    // entry.
                    list.add(0, ProjectCardDto(0L, "全部楼盘"))
                }
                val pop = ChooseItemPopWindow.Builder(view.context)
                        .setKeyValues(list.map { KeyValue(it.projectName, it.projectId.toInt()) })
                        .setSelectValue(selectProjectId.toInt())
                        .setOnItemClickListener(listener)
                        .build()
                // May be null, the default, when the caller passes no anchor.
                pop.anchorView = anchorView
                pop.show(view, 0, 0)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                FToastUtils.showMsg(rspMsg)
            }

            // Nothing to release here; success and failure handle all the work.
            override fun onComplete() {
            }
        })
    }

    fun showChooseProjectDialog(manager: FragmentManager, selectProjectId: Long, listener: ChooseProjectDialog.OnDialogItemClickListener, hasAllProject: Boolean = false) {
        PermissionModel().getProjectList(object : IRequestResult<List<ProjectCardDto>> {
            override fun onSuccess(result: List<ProjectCardDto>) {
                val dialog = ChooseProjectDialog()
                dialog.setTitle("选择楼盘")
                // Passes hasAllProject on to the dialog rather than inserting a placeholder here.
                dialog.setKeyValues(result, hasAllProject)
                dialog.setSelectValue(selectProjectId)
                dialog.setOnItemClickListener(listener)
                // The fixed tag names this dialog within the given FragmentManager.
                dialog.show(manager, "choose_project")
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                FToastUtils.showMsg(rspMsg)
            }

            override fun onComplete() {
            }
        })
    }
}
